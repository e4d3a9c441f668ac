/*
 * Records the start of bet placement in two ways: an Amplitude event that describes each wager
 * request, and a Datadog custom action that compares the playable balance with the total stake.
 * For the per-request parts, selection, event and market details are read from the store's current
 * value at call time. The reported live state and market codes therefore reflect only what the
 * store holds at that moment. Nothing is cached, so each lookup filters the store lists again.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.markets.MarketStoreItem
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.wager.domain.models.WagerRequest

class DefaultTrackBetPlacementUseCase(
    private val analyticsActions: AnalyticsActions,
    private val marketDomainActions: MarketUpdateSource,
    private val dataDog: DatadogActions,
) : TrackBetPlacementUseCase {

    /**
     * The two tracking calls are independent: the Amplitude event is sent first and the Datadog
     * action second, each computing its own stake total.
     */
    override fun invoke(requests: List<WagerRequest>, isQuickBet: Boolean, playableBalance: Double) {
        trackAmplitude(requests, isQuickBet)
        trackDataDog(requests, playableBalance)
    }

    private fun trackAmplitude(wagerRequests: List<WagerRequest>, isQuickBet: Boolean) {

        val eventProperties = mutableMapOf<String, CoreAnalyticProperty>()

        eventProperties["is_quick_bet"] =
            if (isQuickBet) CoreAnalyticProperty.createBoolean(true) else CoreAnalyticProperty.createBoolean(
                false
            )
        eventProperties["number_of_bets"] =
            CoreAnalyticProperty.createInt(wagerRequests.size)

        // One label per request, in request order, joined with commas. For example, a straight bet
        // followed by a power parlay gives "straight,power_parlay". The power-parlay check comes
        // before the SGP check, so a parlay flagged as both is labelled power_parlay.
        val betType = wagerRequests.map {
            when (it) {
                is WagerRequest.BetRequestData -> "straight"
                is WagerRequest.ParlayRequestData -> if (it.parlayItem.isPowerParlay) {
                    "power_parlay"
                } else if (it.parlayItem.isSgp) "same_game_parlay" else "standard_parlay"

                is WagerRequest.TeaserRequestData -> "teaser"
            }
        }.joinToString(",")

        // The summed stake is sent under af_revenue. Requests with a null stake add nothing.
        val totalWager = wagerRequests.mapNotNull { it.stake?.wagerAmount }.sum()
        eventProperties["bet_type"] = CoreAnalyticProperty.createString(betType)
        eventProperties["af_revenue"] =
            CoreAnalyticProperty.createDecimal(totalWager.toString())
        // One property map per request, in the same order as the requests, built by asBetPart.
        eventProperties["bet_parts"] =
            CoreAnalyticProperty.createObjectList(wagerRequests.map { asBetPart(it) })

        val event = AnalyticEvent(
            "bet_placement_started",
            eventProperties,
            listOf(CoreAnalyticsDestination.AMPLITUDE)
        )

        analyticsActions.track(event)

    }

    /**
     * Builds the per-request part of the event: its type label, bonus flag, live flag, market
     * codes, leg count and odds.
     */
    private fun asBetPart(wagerRequestData: WagerRequest): Map<String, CoreAnalyticProperty> {
        val betType = when (wagerRequestData) {
            is WagerRequest.BetRequestData -> "straight"
            is WagerRequest.ParlayRequestData -> if (wagerRequestData.parlayItem.isPowerParlay) {
                "power_parlay"
            } else if (wagerRequestData.parlayItem.isSgp) "same_game_parlay" else "standard_parlay"

            is WagerRequest.TeaserRequestData -> "teaser"
        }

        // A request counts as a bonus bet if its stake is in the FreeBet state or its applied
        // offer is a BonusBet. A null stake cannot match FreeBet, so in that case only the offer
        // decides.
        val isBonusBet =
            wagerRequestData.stake?.state == SelectionStakeState.FreeBet || wagerRequestData.appliedBetOffer is AppliedBetOffer.BonusBet

        val isStraightBet = wagerRequestData is WagerRequest.BetRequestData

        // A straight bet resolves its own selection data directly. Parlay and teaser legs carry
        // only a selection id, so each id is first looked up in the store.
        val marketStoreItems = if (wagerRequestData is WagerRequest.BetRequestData) {
            getMarketStoreItem(wagerRequestData.selectionData).asList()
        } else {
            // The BetRequestData case is handled by the branch above, so only the parlay and
            // teaser branches can be reached here.
            val selectionDataList = when (wagerRequestData) {
                is WagerRequest.ParlayRequestData -> wagerRequestData.parlayItem.legs.map { leg ->
                    getSelectionData(
                        leg.selectionId
                    )
                }

                is WagerRequest.TeaserRequestData -> wagerRequestData.teaserItem.legs.map { leg ->
                    getSelectionData(
                        leg.selectionId
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // Legs whose selection id is not in the store are dropped. For example, a 3-leg parlay
            // with one unknown selection yields 2 items.
            selectionDataList.mapNotNull { selectionData ->
                selectionData?.let { getMarketStoreItem(it) }
            }
        }

        // True if any resolved item's event is LIVE. If no items were resolved, the result is
        // false.
        val isLive = marketStoreItems.any { isLive(it) }
        // Codes are flattened across items, and duplicates are kept. Two legs on the same market
        // add that code twice.
        val marketCodes = marketStoreItems.flatMap { marketCodes(it) }

        // The leg count comes from the request's own legs, not from the resolved items. A 3-leg
        // parlay with one unknown selection still reports 3 legs even though bet_market lists
        // codes for only 2.
        val numberOfLegs = if (isStraightBet) {
            1
        } else when (wagerRequestData) {
            is WagerRequest.BetRequestData -> 1
            is WagerRequest.ParlayRequestData -> wagerRequestData.parlayItem.legs.size
            is WagerRequest.TeaserRequestData -> wagerRequestData.teaserItem.legs.size
        }

        // A missing American odds display is sent as an empty string. Decimal odds are sent as
        // their toString text.
        return mapOf(
            "bet_type" to CoreAnalyticProperty.createString(betType),
            "is_bonusbet" to CoreAnalyticProperty.createBoolean(isBonusBet),
            "is_live" to CoreAnalyticProperty.createBoolean(isLive),
            "bet_market" to CoreAnalyticProperty.createArrayList(marketCodes.map {
                it.toCoreAnalyticProperty()
            }),
            "number_of_legs" to CoreAnalyticProperty.createInt(numberOfLegs),
            "odds_american" to CoreAnalyticProperty.createString(
                wagerRequestData.oddsData.americanDisplay ?: ""
            ),
            "odds_decimal" to CoreAnalyticProperty.createDecimal(
                wagerRequestData.oddsData.decimal.toString()
            )
        )
    }

    /**
     * Each filter returns a list that may be empty or hold several matches. Nothing fails when an
     * id is absent; the item simply has empty lists.
     */
    private fun getMarketStoreItem(selectionData: SelectionData): MarketStoreItem {
        val data = (marketDomainActions as MarketUpdateManager).storeFlow.value
        val sportingEvent = data.sportingEvents.filter { it.id == selectionData.eventId }
        val selections = data.selections.filter { it.id == selectionData.id }
        val marketData = data.marketData.filter { it.id == selectionData.marketId }

        return MarketStoreItem(
            sportingEvents = sportingEvent,
            selections = selections,
            marketData = marketData
        )
    }

    /**
     * Returns the first selection with the id, or null when the store does not contain it.
     */
    private fun getSelectionData(selectionId: String): SelectionData? {
        val data = (marketDomainActions as MarketUpdateManager).storeFlow.value
        return data.selections.firstOrNull { it.id == selectionId }
    }

    /**
     * Only the first sporting event is checked. An item with no events gives null, which does not
     * equal LIVE, so the result is false.
     */
    private fun isLive(marketStoreItem: MarketStoreItem): Boolean {
        return marketStoreItem.sportingEvents.firstOrNull()?.eventMatchState == SportingEventMatchState.LIVE
    }

    private fun marketCodes(marketStoreItem: MarketStoreItem): List<String> {
        return marketStoreItem.marketData.map { it.code }
    }

    /**
     * All values are sent as strings. With a balance of 20.0 and stakes totalling 25.0,
     * is_balance_sufficient is "false". An equal balance and total gives "true".
     */
    private fun trackDataDog(
        wagerRequests: List<WagerRequest>,
        playableBalance: Double,
    ) {
        val totalWagerAmount = wagerRequests.mapNotNull { it.stake?.wagerAmount }.sum()

        dataDog.addAction(
            "bet_placement_started", DatadogDomainActionType.CUSTOM, mapOf(
                "playable_balance" to playableBalance.toString(),
                "total_wager" to totalWagerAmount.toString(),
                "is_balance_sufficient" to (playableBalance >= totalWagerAmount).toString()
            )
        )
    }
}
