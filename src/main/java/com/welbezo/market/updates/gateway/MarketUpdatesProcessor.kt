/*
 * Turns raw event source data into market-store updates plus per-event market models, then writes
 * the updates to the store. For each source it maps the event, its markets and their selections,
 * and asks the store for its own most-balanced markets with the same codes. It then builds an
 * event update, a market update per market and selection updates. Where an incoming most-balanced
 * market differs from the store's market of that code, each selection carries the store selection
 * of the same type as previous-line data. The isUpdate flag chooses between dispatching the
 * updates and seeding them.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.mappers.SportingEventMapper
import com.welbezo.market.updates.mappers.UpdateMapper
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase

class MarketUpdatesProcessor constructor(
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    private val mapMarketUseCase: MapMarketUseCase,
    private val mapSelectionUseCase: MapSelectionUseCase,
    private val marketStore: MarketStore,
    private val createSportingEventFromSource: UpdateMapper,
) : MarketGatewaySubscriber {

    override suspend fun mapAndSeedUpdates(
        sources: List<EventAtsSourceData>,
        isUpdate: Boolean
    ): List<SportingEventMarkets> {
        // Fetched once before mapping; any selection whose id is in this set gets no selection
        // update below.
        val subscribedSelectionIds = marketStore.getSubscribedSelections()


        val eventUpdatesList = sources.map { source ->
            val event = mapSportingEventDataUseCase(source)

            // Map all markets from just the source data (no access to other markets!)
            val markets = source.markets.map { marketSource ->
                val market = mapMarketUseCase(event.id, event, marketSource)
                val selections = marketSource.selections.map { selectionSource ->
                    mapSelectionUseCase(selectionSource, marketSource, event, event.id)
                }
                market to selections
            }

            // Look up the store's most balanced markets for the codes flagged as most balanced here
            val mostBalancedMarketsFromStore = marketStore
                .getMostBalancedMarkets(event.id, markets.filter { it.first.mostBalanced == true }.map { it.first.code })

            val sportingEventMarkets =
                (createSportingEventFromSource as SportingEventMapper).map(source)
            // Update order per event: the event first, then each market followed directly by its
            // own selections.
            val eventUpdates = buildList<SportsbookDataUpdate> {
                add(
                    SportsbookDataUpdate.EventUpdate(
                        id = event.id,
                        state = event.state,
                        sportingEventData = event
                    )
                )
                markets.forEach { (market, selections) ->
                    val mostBalancedMarket =
                        mostBalancedMarketsFromStore.firstOrNull { it.code == market.code }
                    // Store selections are loaded only when this market is flagged most balanced
                    // and its id differs from the store's market of the same code, e.g. incoming
                    // M2 versus stored M1, both code X, loads M1's selections; with no stored
                    // market the id comparison still differs, but the null let yields an empty
                    // list.
                    val mostBalancedMarketSelections =
                        if (market.id != mostBalancedMarket?.id && market.mostBalanced == true) {
                            mostBalancedMarket?.let { marketStore.getSelectionsByMarketId(it.id) }
                                ?: emptyList()
                        } else emptyList()
                    add(
                        SportsbookDataUpdate.MarketUpdate(
                            id = market.id,
                            state = market.state,
                            marketData = market,
                            displayed = market.displayed,
                            mostBalanced = market.mostBalanced
                        )
                    )
                    selections
                        .filter { it.id !in subscribedSelectionIds }
                        .forEach { selection ->
                            val mostBalancedSelection =
                                if (market.id != mostBalancedMarket?.id && market.mostBalanced == true) {
                                    // Pairs by selection type; the first store selection of that
                                    // type wins, and null is left when none matches.
                                    mostBalancedMarketSelections.firstOrNull {
                                        selection.type == it.type
                                    }
                                } else null
                            add(
                                SportsbookDataUpdate.SelectionUpdate(
                                    id = selection.id,
                                    marketId = market.id,
                                    null,
                                    null,
                                    null,
                                    null,
                                    selection,
                                    previousLineSelectionData = mostBalancedSelection,
                                    source = SportsbookDataUpdate.UpdateSource.UNCLEAR,
                                )
                            )
                        }
                }
            }
            sportingEventMarkets to eventUpdates
        }
        // All events' updates flattened into one list, keeping source order.
        val mergedUpdatesList = eventUpdatesList.flatMap { it.second }
        // True applies the updates through a dispatched ApplyUpdates action; false hands the same
        // flattened list to seedUpdates.
        if (isUpdate) {
            marketStore.dispatch(
                MarketStoreActions.ApplyUpdates(
                    updates = eventUpdatesList.flatMap { it.second }
                )
            )
        } else {
            marketStore.seedUpdates(mergedUpdatesList)
        }
        // Per-event models in source order; an empty source list returns an empty list after an
        // empty update list has still gone to the store.
        return eventUpdatesList.map { it.first }
    }
}
