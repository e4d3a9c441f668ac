/*
 * Turns the legs of a shared betslip into mapped events, markets and selections. It makes one
 * request per leg to the events source, and on success maps each returned event with the three
 * mapping use cases. It then seeds the market update source with the flattened results before
 * returning them. If the fetch fails or takes longer than ten seconds, it returns an item with an
 * empty list and seeds nothing.
 */
package com.welbezo.shared.domain.shareablebetslip.usecases

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.datasource.EventsDataSource
import com.welbezo.market.updates.datasource.MarketIdsRequest
import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.market.updates.seedPage
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslipData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

internal class DefaultGetDataFromSharedLink(
    private val sportsbookDataSource: EventsDataSource,
    private val marketDomainActions: MarketUpdateSource,
    private val mapSelectionUseCase: MapSelectionUseCase,
    private val mapMarketUseCase: MapMarketUseCase,
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
) : GetDataFromSharedLink {
    /**
     * A timeout makes withTimeoutOrNull yield null, and a failed result makes getOrNull yield
     * null. Both cases reach the elvis fallback, so callers never get an exception from a slow or
     * failed fetch.
     */
    override suspend fun invoke(data: ShareableBetslipData): SportingEventMarketItem = withTimeoutOrNull(10.seconds) {
        sportsbookDataSource.getEvents(data.legs.map {
            // Each leg gives a request holding a one-element event id list and a one-element
            // market id list, so two legs produce two requests.
            MarketIdsRequest(it.eventId.asList(), it.marketId.asList())
        }).mapSuccess { events ->
            SportingEventMarketItem(
                events.map { it.mapSourceData() }.also { eventData ->
                    // Seed the market domain with everything fetched for the shared legs
                    val dataEvents = eventData.map { it.event }
                    // Markets and selections of all events are merged into flat lists, because
                    // seedPage takes them separately from the events.
                    val dataMarkets = eventData.flatMap { it.markets }
                    val dataSelections = eventData.flatMap { it.selections }
                    // This runs inside also, so seeding only happens on the success path and
                    // finishes before the item is built.
                    marketDomainActions.seedPage(events = dataEvents, markets = dataMarkets, selections = dataSelections)
                }
            )
        }.getOrNull()
    } ?: SportingEventMarketItem(emptyList())

    fun EventAtsSourceData.mapSourceData(): SportingEventMarkets {
        // The event is mapped first because its result and id are passed to every market and
        // selection mapping below.
        val eventResult = mapSportingEventDataUseCase(this)
        val mappedMarkets = markets.map { mapMarketUseCase(eventResult.id, eventResult, it) }
        // Selections are flattened across all markets of the event, so two markets with three
        // selections each give six.
        val mappedSelections = markets.flatMap { market ->
            market.selections.map { selection -> mapSelectionUseCase(selection, market, eventResult, eventResult.id) }
        }
        return SportingEventMarkets(eventResult, mappedMarkets, mappedSelections)
    }
}
