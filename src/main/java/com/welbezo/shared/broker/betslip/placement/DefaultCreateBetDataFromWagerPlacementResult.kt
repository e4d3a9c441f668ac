/*
 * Converts a successful placement result into BetData by joining each placed bet's wager figures
 * with selection, market and event data looked up through MarketUpdateManager. A straight bet
 * becomes one StraightBetData. A parlay becomes a ParlayBetData whose legs are each built with the
 * straight-bet mapper from the parlay's own wager data. A bet whose lookups fail is dropped rather
 * than partly filled, so the output can be shorter than the input and never holds a parlay with
 * missing legs.
 */
package com.welbezo.shared.broker.betslip.placement

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslip.core.domain.datasource.AvailableBetSuccessfulWagerData
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import kotlinx.datetime.Instant

class DefaultCreateBetDataFromWagerPlacementResult(
    private val marketDomainActions: MarketUpdateSource,
) : CreateBetDataFromWagerPlacementResult {

    /**
     * Copies the parlay-level wager figures and takes the legs already mapped. The status is fixed
     * to OPEN, settlementTime to null and isPointsbet to false.
     */
    private fun mapParlayBet(
        wagerData: AvailableBetSuccessfulWagerData,
        legs: List<BetData.StraightBetData>,
    ): BetData {
        // placedTime is in epoch milliseconds: a value of 1_500 becomes the Instant 1.5 seconds
        // after the epoch.
        return BetData.ParlayBetData(
            id = wagerData.placementId,
            stake = wagerData.stake,
            bonusStake = wagerData.bonusStake,
            payout = wagerData.payout,
            potentialWinnings = wagerData.potentialWinnings,
            potentialPayout = wagerData.potentialPayout,
            placedAt = Instant.fromEpochMilliseconds(wagerData.placedTime),
            betStatus = BetStatus.OPEN,
            freeBet = wagerData.isFreeBet,
            settlementTime = null,
            isPointsbet = false,
            oddsBoostBonus = wagerData.oddsBoostBonus,
            priceAtPlacement = wagerData.priceAtPlacement,
            oddsBoostBonusPcnt = wagerData.oddsBoostBonusPct,
            totalPrice = wagerData.totalPrice,
            originalOdds = wagerData.originalOdds,
            promoName = wagerData.promoName,
            betLegs = legs,
            oddsData = wagerData.oddsData,
        )
    }

    /**
     * Used for straight bets and for each parlay leg. For a leg, wagerData is the parlay's, so the
     * id, stake and payout fields repeat the parlay's values on every leg.
     */
    private fun mapStraightBet(
        selectionData: SelectionData,
        marketData: MarketData,
        eventData: SportingEventData,
        wagerData: AvailableBetSuccessfulWagerData,
    ): BetData.StraightBetData {
        // line falls back to 0.0 when the selection has none, and eventIsInplay is true only when
        // the match state is LIVE. The leg status starts as NONE while the bet status is OPEN.
        return BetData.StraightBetData(
            selectionId = selectionData.id,
            id = wagerData.placementId,
            oddsData = wagerData.oddsData,
            stake = wagerData.stake,
            bonusStake = wagerData.bonusStake,
            payout = wagerData.payout,
            potentialWinnings = wagerData.potentialWinnings,
            potentialPayout = wagerData.potentialPayout,
            placedAt = Instant.fromEpochMilliseconds(wagerData.placedTime),
            betStatus = BetStatus.OPEN,
            freeBet = wagerData.isFreeBet,
            settlementTime = null,
            isPointsbet = false,
            oddsBoostBonus = wagerData.oddsBoostBonus,
            priceAtPlacement = wagerData.priceAtPlacement,
            oddsBoostBonusPcnt = wagerData.oddsBoostBonusPct,
            totalPrice = wagerData.totalPrice,
            originalOdds = wagerData.originalOdds,
            promoName = wagerData.promoName,
            selectionName = selectionData.name,
            eventId = eventData.id,
            marketId = marketData.id,
            eventName = eventData.name,
            eventTime = eventData.dateTime,
            marketName = marketData.name,
            marketData = marketData,
            eventData = eventData,
            selectionData = selectionData,
            league = eventData.leagueName,
            betLegStatus = BetStatus.NONE,
            line = selectionData.line ?: 0.0,
            eventIsInplay = eventData.eventMatchState == SportingEventMatchState.LIVE,
            sport = eventData.sport,

            )
    }

    override operator fun invoke(data: WagerPlacementResult.Processed.Success): List<BetData> {
        // The order of the placed bets is kept, and mapNotNull removes any that map to null. An
        // empty bets list yields an empty result.
        return data.result.bets.mapNotNull { successfulAvailableBet ->
            val wagerData = successfulAvailableBet.wagerData
            val availableBet = successfulAvailableBet.bet

            when (availableBet) {
                is AvailableBet.StraightBet -> {
                    // Straight bets carry their own market and event ids, so the three lookups are
                    // independent of each other.
                    val selectionData =
                        (marketDomainActions as MarketUpdateManager).findSelection(availableBet.betSelectionData.id)
                    val marketData = (marketDomainActions as MarketUpdateManager).findMarket(availableBet.betMarketData.id)
                    val eventData = (marketDomainActions as MarketUpdateManager).findEvent(availableBet.betEventData.id)

                    // All three lookups must succeed. If, say, the market lookup returns null,
                    // this bet is omitted from the output.
                    if (selectionData != null && marketData != null && eventData != null) {
                        mapStraightBet(
                            selectionData = selectionData,
                            marketData = marketData,
                            eventData = eventData,
                            wagerData = wagerData,
                        )
                    } else {
                        null
                    }
                }

                is AvailableBet.ParlayBet -> {
                    // Parlay legs carry only a selection id, so the market comes from
                    // selectionData.marketId and the event from marketData.eventId. The first
                    // failed lookup in that chain skips the leg.
                    val legs = availableBet.legIds.mapNotNull { legId ->
                        val selectionData =
                            (marketDomainActions as MarketUpdateManager).findSelection(legId) ?: return@mapNotNull null
                        val marketData =
                            (marketDomainActions as MarketUpdateManager).findMarket(selectionData.marketId)
                                ?: return@mapNotNull null
                        val eventData =
                            (marketDomainActions as MarketUpdateManager).findEvent(marketData.eventId)
                                ?: return@mapNotNull null
                        Triple(selectionData, marketData, eventData)
                    }

                    // Comparing counts detects any skipped leg. With three legIds and one unknown
                    // selection, legs has size 2, so the whole parlay is dropped instead of being
                    // reported with two legs.
                    if (legs.size == availableBet.legIds.size) {
                        val betLegs = legs.map { (selection, market, event) ->
                            mapStraightBet(selection, market, event, wagerData)
                        }
                        mapParlayBet(wagerData, betLegs)
                    } else {
                        null
                    }
                }
            }
        }
    }
}
