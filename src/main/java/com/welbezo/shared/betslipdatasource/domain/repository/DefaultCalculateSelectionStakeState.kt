/*
 * Derives one betslip selection's stake state. A closed or suspended event, market or selection
 * locks it first. Next the stake is checked against the global, offer and limit minimums and the
 * offer and limit maximums. Otherwise the offer and the amounts choose FreeBet, ProfitBoost, Empty
 * or Valid.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.AppliedOfferType

internal class DefaultCalculateSelectionStakeState (
    private val marketDomainActions: MarketUpdateSource
) : CalculateSelectionStakeState {
    override operator fun invoke(
        selection: SelectionData?,
        limitData: SelectionLimitData?,
        stake: SelectionStake?,
        marketData: MarketData?,
        eventData: SportingEventData?,
        appliedBetOffer: AppliedBetOffer?
    ): SelectionStakeState {
        // A missing stake counts as zero.
        val wagerAmount = stake?.wagerAmount ?: 0.0
        val toWinAmount = stake?.toWinAmount ?: 0.0

        // A passed market wins; otherwise it is looked up by the selection's market id, or by an
        // empty id when there is no selection.
        val market = marketData ?: marketDomainActions.findMarket(selection?.marketId ?: "")
        // calculate dynamic min/max values
        val globalMin = GLOBAL_MIN_STAKE
        val offerMin = appliedBetOffer?.rules?.minStake ?: .0
        // The largest minimum wins, e.g. offer 0.5, limit 1.0 and global 0.1 give 1.0.
        val minStake = maxOf(offerMin, limitData?.minStake ?: .0, globalMin)
        // A null or zero cap counts as none, so the smaller real cap wins, or Double.MAX_VALUE if
        // neither exists.
        val maxStake = minOf(
            getValidMaxStake(value = appliedBetOffer?.rules?.maxStake),
            getValidMaxStake(value = limitData?.maxStake)
        )
        // Carried in MinError and MaxError; null when no offer is applied.
        val offerType = when (appliedBetOffer) {
            null -> null
            is AppliedBetOffer.BonusBet -> AppliedOfferType.BONUS_BET
            is AppliedBetOffer.OddsBoost -> AppliedOfferType.PROFIT_BOOST
            is AppliedBetOffer.Promotion -> AppliedOfferType.PROMOTION
        }

        val eventClosed =
            eventData?.state == SportingEventState.SUSPENDED
            || eventData?.state == SportingEventState.CLOSED
        val marketClosed = market?.state == MarketStateName.SUSPENDED
            || market?.state == MarketStateName.CLOSED
        val selectionClosed = selection?.state == SelectionStateName.SUSPENDED
            || selection?.state == SelectionStateName.CLOSED

        // If any of the event/market/selection are suspended or closed - lock betslip selection.
        return if (eventClosed || marketClosed || selectionClosed) {
            SelectionStakeState.Locked
        }
        // Don't validate on stakes less than $0.01
        else if (wagerAmount in 0.01..<globalMin) {
            // Stakes from 0.01 to below 0.1 report the global minimum, e.g. 0.05 gives
            // MinError(0.1) even if the offer or limit minimums are higher. Positive stakes under
            // 0.01 go on to the next check.
            SelectionStakeState.MinError(
                globalMin,
                offerType
            )
        } else if ((wagerAmount > .0 && wagerAmount < offerMin)
            || (wagerAmount > .0 && wagerAmount < (limitData?.minStake ?: .0))
            || wagerAmount < .0
        ) {
            // This reports the combined minimum, e.g. 0.6 against a limit minimum of 1.0 gives
            // MinError(1.0); negative stakes land here too.
            SelectionStakeState.MinError(
                minStake,
                offerType
            )
        } else if (wagerAmount > getValidMaxStake(value = appliedBetOffer?.rules?.maxStake)
            || wagerAmount > getValidMaxStake(value = limitData?.maxStake)
        ) {
            // Each cap is tested alone but the smaller is reported, e.g. offer 50, limit 20 and
            // stake 30 give MaxError(20).
            SelectionStakeState.MaxError(
                maxStake,
                offerType
            )
        } else {
            // Bonus bets become FreeBet whatever the amounts, even at zero stake.
            when {
                // Bonus bets are always free
                (appliedBetOffer is AppliedBetOffer.BonusBet) -> SelectionStakeState.FreeBet
                else -> when {
                    // A wager value makes sense only when there is also "To Win" amount
                    wagerAmount > .0 && toWinAmount > .0 -> {
                        when {
                            (appliedBetOffer is AppliedBetOffer.OddsBoost) -> SelectionStakeState.ProfitBoost
                            (appliedBetOffer is AppliedBetOffer.BonusBet) -> SelectionStakeState.FreeBet
                            else -> SelectionStakeState.Valid
                        }
                    }
                    // Only zero reaches this branch, as negatives were caught above; a positive
                    // stake with no to-win amount stays Valid.
                    wagerAmount == .0 -> SelectionStakeState.Empty
                    // Return default from here if there is no "To Win" amount
                    else -> SelectionStakeState.Valid
                }
            }
        }
    }

    private fun getValidMaxStake(value: Double?) = if (value == null || value == .0) {
        Double.MAX_VALUE
    } else {
        value
    }

    companion object {
        private const val GLOBAL_MIN_STAKE = .1
    }
}
