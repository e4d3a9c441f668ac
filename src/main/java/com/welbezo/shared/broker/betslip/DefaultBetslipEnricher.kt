/*
 * Turns a selection id, with optional market and event ids, into a straight bet for the betslip.
 * addToBetslip first looks up the selection, its market and its event in the local market store.
 * If any of them is missing, it asks the content service for the event and prices the matching
 * selection through oddsActions. A built bet goes to the caller's delegate, and it carries
 * analytics data only when it came from the store. setDebugMode changes state that later fallback
 * fetches read, and create pulls all five collaborators from the global Koin container, which must
 * already be started.
 */
package com.welbezo.shared.broker.betslip

import androidx.camera.core.impl.e
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventC2RequestItemType
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2RequestItem
import com.welbezo.shared.betslip.core.domain.datasource.BetslipAddedAnalytics
import com.welbezo.shared.betslip.core.domain.datasource.BetslipAddedItemData
import com.welbezo.shared.betslip.core.domain.datasource.BetslipEnricher
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetEventData
import com.welbezo.shared.betslip.core.domain.models.BetMarketData
import com.welbezo.shared.betslip.core.domain.models.BetSelectionData
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.toStringOrZero
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.uuid
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions
import org.koin.core.context.GlobalContext

internal class DefaultBetslipEnricher(
    private val marketStore: MarketStore,
    private val contentServiceApi: ContentServiceApi,
    private val oddsActions: OddsActions,
    private val analyticsActions: AnalyticsActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : BetslipEnricher {

    /**
     * Event id for the FULL_EVENT request in debug mode. It stays null until setDebugMode is
     * called.
     */
    private var enricherEventId: String? = null
    /**
     * When true, the fallback request ignores the caller's event and market ids, and the market
     * and selection are picked at random rather than by selectionId.
     */
    private var debugMode: Boolean = false

    /**
     * Builds a bet from store data only. The market code comes from market.code and the selection
     * code from selection.type, and a null American display becomes an empty string. Unlike the
     * fallback bet, the event data here includes league and sport.
     */
    private fun buildStraightBet(
        selection: SelectionData,
        market: MarketData,
        event: SportingEventData,
    ): AvailableBet.StraightBet {
        return AvailableBet.StraightBet(
            id = selection.id,
            null,
            odds = BetSlipOdds(
                decimal = selection.oddsData.decimal,
                american = selection.oddsData.americanDisplay ?: "",
                decimalDisplay = selection.oddsData.decimalDisplay,
            ),
            betMarketData = BetMarketData(
                id = market.id,
                title = market.name,
                code = market.code,
                description = market.description,
            ),
            betSelectionData = BetSelectionData(
                id = selection.id,
                title = selection.name,
                code = selection.type,
            ),
            betEventData = BetEventData(
                id = event.id,
                title = event.name,
                leagueName = event.leagueName,
                sport = event.sport,
            ),
            cardIdForAndroid = e.concat(selection.id, uuid()),
        )
    }

    /**
     * Reads the feature configuration on every call, so a flag change applies without recreating
     * the enricher. The event goes only to Datadog, with the caller's price as genius_price and
     * the store's decimal as streaming_price.
     */
    private fun trackOddsDifference(geniusPrice: Double?, selection: SelectionData) {
        val configurations = featureConfigDomainActions.configurations
        if (configurations.streamingOddsTrackerEnabled) {
            analyticsActions.track(
                AnalyticEvent(
                    name = "streaming_odds_discrepancy",
                    properties = mapOf(
                        "selection_id" to selection.id.toCoreAnalyticProperty(),
                        "genius_price" to (geniusPrice.toStringOrZero()).toCoreAnalyticProperty(),
                        "streaming_price" to selection.oddsData.decimal.toCoreAnalyticProperty(),
                    ),
                    destinations = listOf(CoreAnalyticsDestination.DATADOG),
                )
            )
        }
    }

    /**
     * Calls addDelegate at most once, and never when no bet could be built. The method suspends
     * only on the content-service fallback.
     */
    override suspend fun addToBetslip(
        selectionId: String,
        marketId: String,
        eventId: String,
        decimalPrice: Double?,
        addDelegate: (BetslipAddedItemData) -> Unit,
    ) {
        // These tracking values are set only on the store path, so a bet built from fetched data
        // carries no analytics.
        var bet: AvailableBet.StraightBet? = null
        var trackingMarketData: MarketData? = null
        var trackingSelectionData: SelectionData? = null
        var trackingEventData: SportingEventData? = null

        val selectionFromStore = marketStore.getSelection(selectionId)
        if (selectionFromStore != null) {
            // Both prices must be known and differ by exact Double comparison, so 2.5 against 2.4
            // is tracked. The tracking happens even if the market or event lookup below then
            // fails.
            if (decimalPrice != null && selectionFromStore.oddsData.decimal != decimalPrice) {
                trackOddsDifference(decimalPrice, selectionFromStore)
            }
            // Empty ids fall back to the ids held on the stored selection. For example, marketId
            // "" with selection.marketId "m1" looks up "m1". The fallback request below still uses
            // the ids as passed.
            marketStore.getMarket(marketId.ifEmpty { selectionFromStore.marketId })?.let { marketData ->
                marketStore.getEvent(eventId.ifEmpty { selectionFromStore.eventId })?.let { eventData ->
                    trackingMarketData = marketData
                    trackingSelectionData = selectionFromStore
                    trackingEventData = eventData
                    bet = buildStraightBet(selectionFromStore, marketData, eventData)
                }
            }
        }

        // Reached when the selection, its market or its event is missing from the store.
        if (bet == null) {
            // Not in the local store: fetch the event and pick the requested selection from it
            val eventResponse = contentServiceApi.getEventsC2(
                listOf(
                    when {
                        // Outside debug mode, only the requested market of the event is requested,
                        // using the caller's eventId and marketId unchanged.
                        debugMode -> GetEventsC2RequestItem(
                            type = GetEventC2RequestItemType.FULL_EVENT,
                            eventId = enricherEventId ?: "",
                        )

                        else -> GetEventsC2RequestItem(
                            type = GetEventC2RequestItemType.CURATED_MARKETS,
                            eventId = eventId,
                            marketIds = listOf(marketId),
                            marketTypes = emptyList(),
                        )
                    }
                )
            ).getOrNull()
            // A null from getOrNull means the request yielded no usable result, and no bet is
            // added.
            if (eventResponse != null) {
                // Only the first returned event is examined, even if the service returns several.
                val resultEvent = eventResponse.results.events.firstOrNull()
                if (resultEvent == null) {
                    bet = null
                } else {
                    // In debug mode a random market and selection of the stored event are used.
                    // A missing market or selection leaves no bet.
                    val marketResponse = if (debugMode) {
                        resultEvent.markets.randomOrNull()
                    } else {
                        // Picks the first market that contains a selection with the requested id.
                        resultEvent.markets.firstOrNull { market -> market.selection.any { it.id == selectionId } }
                    }
                    val selection = if (debugMode) {
                        marketResponse?.selection?.randomOrNull()
                    } else {
                        marketResponse?.selection?.firstOrNull { it.id == selectionId }
                    }
                    // Odds come from oddsActions, not from the response. A null rootIdx or
                    // missing odds leave no bet.
                    val oddsData = selection?.rootIdx?.let { oddsActions.getOddsData(it) }
                    // A bet built here has event data with only id and name, and no league or
                    // sport.
                    if (marketResponse != null && selection != null && oddsData != null) {
                        bet = AvailableBet.StraightBet(
                            id = selection.id,
                            null,
                            odds = BetSlipOdds(
                                decimal = oddsData.decimal,
                                american = oddsData.americanDisplay ?: "",
                                decimalDisplay = oddsData.decimalDisplay,
                            ),
                            betMarketData = BetMarketData(
                                id = marketResponse.id,
                                title = marketResponse.name,
                                code = marketResponse.type,
                                description = marketResponse.description,
                            ),
                            betSelectionData = BetSelectionData(
                                id = selection.id,
                                title = selection.name,
                                code = selection.type,
                            ),
                            betEventData = BetEventData(
                                id = resultEvent.id,
                                title = resultEvent.name,
                            ),
                            cardIdForAndroid = e.concat(selection.id, uuid()),
                        )
                    } else {
                        bet = null
                    }
                }
            } else {
                bet = null
            }
        }

        // Analytics data is built only when all three tracking values were set, which happens only
        // on the store path.
        bet?.let { availableBet ->
            var analyticsData: BetslipAddedAnalytics? = null
            trackingEventData?.let { eventData ->
                trackingMarketData?.let { marketData ->
                    trackingSelectionData?.let { selectionData ->
                        analyticsData = BetslipAddedAnalytics(
                            event = eventData,
                            market = marketData,
                            selection = selectionData,
                        )
                    }
                }
            }

            // The delegate runs inside this suspend call, before it returns.
            addDelegate(
                BetslipAddedItemData(
                    bet = availableBet,
                    analyticsData = analyticsData
                )
            )
        }
    }

    /**
     * The settings persist for all later addToBetslip calls. The event id is stored even when
     * debugMode is false.
     */
    override fun setDebugMode(debugMode: Boolean, eventId: String) {
        this.debugMode = debugMode
        enricherEventId = eventId
    }

    companion object {
        /**
         * Builds a new instance on every call. GlobalContext.get() throws if Koin has not been
         * started.
         */
        fun create(): BetslipEnricher {
            return DefaultBetslipEnricher(
                marketStore = GlobalContext.get().get(),
                contentServiceApi = GlobalContext.get().get(),
                oddsActions = GlobalContext.get().get(),
                analyticsActions = GlobalContext.get().get(),
                featureConfigDomainActions = GlobalContext.get().get(),
            )
        }
    }
}
