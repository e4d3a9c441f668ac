/*
 * Picks which FanCash message a bet gets from its cash-out status, its bet status and whether any
 * of its events is live. That liveness comes from the market store.
 */
package com.welbezo.shared.commonmarketui.model.fancash

import com.welbezo.shared.commonui.constants.FanCashTextType
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.mybets.domain.CashoutStatus

fun betFanCashTextType(
    status: CashoutStatus?,
    hasLiveGames: Boolean,
    betstatus: BetStatus,
): FanCashTextType {
    // Without live games, a pending or processing cash-out means not earning. With live games, the
    // same status falls through to the bet-status check, so Pending on an OPEN bet gives
    // CAN_EARN_FANCASH.
    return when {
        !hasLiveGames -> {
            when (status) {
                CashoutStatus.Pending,
                CashoutStatus.Processing,
                -> FanCashTextType.DOES_NOT_EARN_FANCASH

                CashoutStatus.CashedOut,
                CashoutStatus.Done,
                -> FanCashTextType.NO_FANCASH_EARNED

                else -> {
                    // Reached for a null status or any status not listed above; for example, null
                    // with OPEN gives CAN_EARN_FANCASH.
                    if (betstatus == BetStatus.CASH_OUT) {
                        FanCashTextType.YOU_EARNED_FANCASH
                    } else {
                        FanCashTextType.CAN_EARN_FANCASH
                    }
                }
            }
        }
        else -> {
            when (status) {
                in listOf(CashoutStatus.CashedOut, CashoutStatus.Done) -> FanCashTextType.YOU_EARNED_FANCASH
                else -> {
                    if (betstatus == BetStatus.CASH_OUT) {
                        FanCashTextType.YOU_EARNED_FANCASH
                    } else {
                        FanCashTextType.CAN_EARN_FANCASH
                    }
                }
            }
        }
    }
}

fun betHasLiveGames(
    betData: BetData,
    marketStore: MarketStore,
): Boolean {
    // An event missing from the store counts as not live. Parlay legs that share an event are
    // checked once, and teaser bets never count as live.
    return when (betData) {
        is BetData.ParlayBetData -> betData.betLegs.map { it.eventId }.distinct().any { eventId ->
            marketStore.getEvent(eventId)?.eventMatchState == SportingEventMatchState.LIVE
        }
        is BetData.StraightBetData -> marketStore.getEvent(betData.eventId)?.eventMatchState == SportingEventMatchState.LIVE
        is BetData.TeaserBetData -> false
    }
}
