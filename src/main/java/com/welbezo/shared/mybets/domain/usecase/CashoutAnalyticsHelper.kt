/*
 * Builds a new mutable map of analytics properties for a cashout from a bet and its cashout data,
 * and either of them may be null. Numbers that are missing become empty strings. The bet type is
 * Parlay only for ParlayBetData, and the event state comes from the events held in the market
 * store.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.MarketStore
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.mybets.domain.CashoutData

/**
 * Event states are looked up in marketStore; a leg whose event it doesn't hold is left out.
 */
internal fun coreCashoutAnalyticsPayload(betData: BetData?, cashoutData: CashoutData?, marketStore: MarketStore): MutableMap<String, CoreAnalyticProperty> {
    val cashoutValue = cashoutData?.cashoutValue?.toString().orEmpty()
    val stake = betData?.stake?.toString().orEmpty()
    // The total payout is the stake plus potentialWinnings, so a stake of 10 with winnings of 25
    // gives 35; a null bet gives an empty string.
    val totalPayout = betData?.let { it.potentialWinnings + it.stake }?.toString().orEmpty()

    val isParlay = betData is BetData.ParlayBetData
    // Every bet that is not a parlay reports Single, and so does a null bet.
    val betType = if (isParlay) "Parlay" else "Single"

    val betId = betData?.id ?: ""
    val odds = betData?.oddsData?.decimal ?: ""
    val freeBet = betData?.freeBet ?: false

    // This stays 0 unless the bet is a parlay. For a parlay it counts every leg, including legs
    // whose events the store lacks.
    var parlayNumLegs: Int = 0

    // The result is turned into a string. A straight bet whose event is not in the store, or any
    // bet that is neither straight nor parlay, therefore yields the text null.
    val eventState = if (betData is BetData.ParlayBetData) {
        parlayNumLegs = betData.betLegs.size
        val events = betData.betLegs.map { marketStore.getEvent(it.eventId)?.eventMatchState }.filterNotNull()
        // LIVE wins over everything else: legs in LIVE and COMPLETED give LIVE. With no live leg,
        // any state other than COMPLETED counts as PREGAME, so COMPLETED and PREGAME give PREGAME.
        // Legs that are all COMPLETED give COMPLETED, and so does a parlay whose events were all
        // missing from the store.
        when {
            events.contains(SportingEventMatchState.LIVE) -> SportingEventMatchState.LIVE
            events.any { state -> state != SportingEventMatchState.COMPLETED } -> SportingEventMatchState.PREGAME
            else -> SportingEventMatchState.COMPLETED
        }
    } else {
        (betData as? BetData.StraightBetData)?.eventId?.let { marketStore.getEvent(it)?.eventMatchState }
    }.toString()


    return mutableMapOf<String, CoreAnalyticProperty>().apply {
        this["cashout_price"] = CoreAnalyticProperty.createDecimal(cashoutValue)
        this["bet_amount"] = CoreAnalyticProperty.createDecimal(stake)
        this["total_payout"] = CoreAnalyticProperty.createDecimal(totalPayout)
        this["bet_type"] = CoreAnalyticProperty.createString(betType)
        this["bet_id"] = CoreAnalyticProperty.createString(betId)
        this["event_state"] = CoreAnalyticProperty.createString(eventState)
        this["odds"] = CoreAnalyticProperty.createDecimal(odds.toString())
        this["is_free_bet"] = CoreAnalyticProperty.createBoolean(freeBet)
        this["number_of_parlay_legs"] = CoreAnalyticProperty.createInt(parlayNumLegs)
    }
}
