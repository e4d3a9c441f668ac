/*
 * Sorts the stake typed for a betslip item into locked, below minimum, above maximum, empty or
 * valid. It looks up the current event and market state of every leg through the market update
 * source. The limits join the item's own limits with the rules of the selected offer.
 */
package com.welbezo.domain.betslipv2

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.models.domain.betslip.BetslipItem
import com.welbezo.shared.models.domain.betslip.BetslipItemStakeState
import com.welbezo.shared.models.domain.markets.BetStateName
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SportingEventState
import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlin.math.max
import kotlin.math.min

class BetslipStakeResolver(private val marketDomainActions: MarketUpdateSource) : BetslipV2Feature {
    fun resolveStakeState(
        betslipItem: BetslipItem,
        stake: Double,
        selectedOffer: OfferDomainData?
    ): BetslipItemStakeState {
        // Each selection's market as the store holds it now (one per leg of a parlay).
        val marketData = betslipItem.unfoldParlays().map { marketDomainActions.findMarket(it.marketData?.id.orEmpty()) }
        // The floor is the largest of the offer minimum, the item minimum and 0.1. For example,
        // offer 2.0 and item 0.5 give 2.0, and with neither set the floor is 0.1.
        val minStake = max(selectedOffer?.rules?.minStake ?: 0.0, max(betslipItem.limitData.minStake ?: 0.0, 0.1))
        // The ceiling is the smaller of the two maxima, and a missing one counts as unbounded, so
        // with neither set no stake goes over it.
        val maxState = min(selectedOffer?.rules?.maxStake ?: Double.MAX_VALUE, betslipItem.limitData.maxStake ?: Double.MAX_VALUE)

        val offerType = selectedOffer?.let {
            when (it) {
                is OfferDomainData.Promotion -> AppliedOfferType.PROMOTION
                is OfferDomainData.BonusBetDomainData -> AppliedOfferType.BONUS_BET
                is OfferDomainData.ProfitBoostDomainData -> AppliedOfferType.PROFIT_BOOST
                else -> null
            }
        }

        val marketState = marketData.map { it?.state }
        // Each selection's event as the store holds it now.
        val eventState = betslipItem.unfoldParlays().map { marketDomainActions.findEvent(it.eventData?.id.orEmpty())?.state }
        // The bet is locked when an event, a market or the bet itself is suspended or closed
        val isMarketClosed = when {
            SportingEventState.SUSPENDED in eventState -> true
            SportingEventState.CLOSED in eventState -> true
            MarketStateName.SUSPENDED in marketState -> true
            MarketStateName.CLOSED in marketState -> true
            betslipItem.betState() == BetStateName.SUSPENDED -> true
            betslipItem.betState() == BetStateName.CLOSED -> true
            else -> false
        }

        // The checks run in order, so a lock hides any stake error. With an offer, a zero stake
        // below the floor is a MinError; without one, zero falls through to Empty. For example,
        // with no offer and a floor of 0.1, stake 0.0 gives Empty and 0.05 gives MinError.
        return when {
            isMarketClosed -> BetslipItemStakeState.Locked
            selectedOffer != null && stake < minStake -> BetslipItemStakeState.MinError(minStake, offerType)
            selectedOffer == null && stake > 0.0 && stake < minStake -> BetslipItemStakeState.MinError(minStake, offerType)
            stake > maxState -> BetslipItemStakeState.MaxError(maxState, offerType)
            stake == 0.0 -> BetslipItemStakeState.Empty
            else -> {
                BetslipItemStakeState.Valid
            }
        }
    }
}
