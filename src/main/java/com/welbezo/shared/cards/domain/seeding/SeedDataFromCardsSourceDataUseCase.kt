/*
 * Turns card source data into flat lists of sporting events, markets and selections used for
 * seeding. createFromList maps each card in parallel through getSeedData and concatenates the
 * per-card results. getSeedData dispatches on the card subtype. Depending on the subtype, it maps
 * an embedded event directly, recurses into child cards through createFromList, or maps markets
 * and selections with the injected use cases. Nested containers such as carousels and chip
 * containers therefore flatten into one list, and card types without a branch give null, which
 * adds nothing.
 */
package com.welbezo.shared.cards.domain.seeding

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.transformers.CardsSeedData
import com.welbezo.market.updates.mappers.UpdateMapper
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.domain.transformers.seedDataFromSportingEventMarkets
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.mapParallel
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase

/**
 * One call turns every card of a page into a single combined CardsSeedData.
 */
interface SeedDataFromCardsSourceDataUseCase {
    suspend operator fun invoke(sourceData: List<CardSourceData>): CardsSeedData
}

// Seeds every card in parallel and concatenates their events, markets and selections.
internal suspend fun createFromList(
    createSportingEvent: UpdateMapper,
    mapMarketUseCase: MapMarketUseCase,
    mapSelectionUseCase: MapSelectionUseCase,
    sourceData: List<CardSourceData>
): CardsSeedData {
    // The accumulators start empty, so an empty sourceData yields three empty lists.
    var allEvents = emptyList<SportingEventData>()
    var allMarkets = emptyList<MarketData>()
    var allSelections = emptyList<SelectionData>()

    // An element is null when its card type has no seeding branch in getSeedData.
    val seedDataFromChildren = sourceData.mapParallel { cardSourceData ->
        cardSourceData.getSeedData(createSportingEvent, mapMarketUseCase, mapSelectionUseCase)
    }

    // Results are appended in the order mapParallel returns them. Example: cards giving 2 events,
    // null and 3 events produce 5 events, and the null adds nothing.
    seedDataFromChildren.forEach { seedData ->
        allEvents = allEvents + (seedData?.events ?: emptyList())
        allMarkets = allMarkets + (seedData?.markets ?: emptyList())
        allSelections = allSelections + (seedData?.selections ?: emptyList())
    }

    return CardsSeedData(
        events = allEvents,
        markets = allMarkets,
        selections = allSelections
    )
}

/**
 * Returns seed data for one card, recursing through createFromList for child cards, or null for
 * unhandled types.
 */
private suspend fun CardSourceData.getSeedData(
    createSportingEvent: UpdateMapper,
    mapMarketUseCase: MapMarketUseCase,
    mapSelectionUseCase: MapSelectionUseCase
): CardsSeedData? {
    // Maps events one after another rather than in parallel and concatenates their seed data; only
    // the trending and same-game parlay branches use it.
    fun createSeedDataForEvents(events: List<EventAtsSourceData>): CardsSeedData {
        var allEvents = emptyList<SportingEventData>()
        var allMarkets = emptyList<MarketData>()
        var allSelections = emptyList<SelectionData>()

        val seedData = events.map {
            createSportingEvent.map(it).seedDataFromSportingEventMarkets()
        }

        seedData.forEach {
            allEvents = allEvents + it.events
            allMarkets = allMarkets + it.markets
            allSelections = allSelections + it.selections
        }

        return CardsSeedData(
            events = allEvents,
            markets = allMarkets,
            selections =  allSelections
        )
    }

    return when (val card = this) {
        is CardSourceData.CarouselSourceData -> {
            // A carousel contributes nothing itself; only its children are seeded, recursively.
            val carouselCardData = createFromList(createSportingEvent, mapMarketUseCase, mapSelectionUseCase, card.children)
            CardsSeedData(
                events = carouselCardData.events,
                markets = carouselCardData.markets,
                selections = carouselCardData.selections
            )
        }
        is CardSourceData.MarqueeCardSourceData -> {
            // The marquee's own event comes first; a null sgpMarkets becomes an empty list, so
            // only the event's data is returned.
            val marqueeSeedData = createSportingEvent.map(card.data.event).seedDataFromSportingEventMarkets()
            val sgpMarketsSeedData: CardsSeedData =
                createFromList(createSportingEvent, mapMarketUseCase, mapSelectionUseCase, card.sgpMarkets ?: emptyList())
            CardsSeedData(events = marqueeSeedData.events + sgpMarketsSeedData.events,
                markets = marqueeSeedData.markets + sgpMarketsSeedData.markets,
                selections = marqueeSeedData.selections + sgpMarketsSeedData.selections)
        }
        is CardSourceData.EventChipContainerCardSourceData -> {

            val seedData = createSportingEvent.map(card.data.event).seedDataFromSportingEventMarkets()
            // The parent event's data precedes the children's in each of the three lists.
            val childrenSeedData = createFromList(createSportingEvent, mapMarketUseCase, mapSelectionUseCase, card.children)

            CardsSeedData(
                events = seedData.events + childrenSeedData.events,
                markets = seedData.markets + childrenSeedData.markets,
                selections = seedData.selections + childrenSeedData.selections
            )
        }
        is CardSourceData.LeagueScoreboardItemSourceData -> {
                createSportingEvent.map(card.data.event).seedDataFromSportingEventMarkets()
        }
        is CardSourceData.MarketDisplayCardSourceData -> {
            // An empty group id falls back to card.eventId, then to an empty string. Example:
            // group "" and eventId "e1" gives "e1".
            val eventId = card.group.eventId.takeIf { it.isNotEmpty() } ?: card.eventId ?: ""

            // This is null when card.event is null and is used only for selections; no events
            // argument is passed, so events take CardsSeedData's default.
            val sportingEventData = card.event?.let { createSportingEvent.map(it) }?.event
            CardsSeedData(
                markets = card.markets.map {
                    // Markets are always mapped with event = null, even when card.event is
                    // present.
                    mapMarketUseCase.invoke(eventId, event = null, marketAtsSourceData = it)
                },
                selections = card.markets.flatMap { market ->
                    market.selections.map {
                        // Each selection is mapped with its parent market and the shared eventId.
                        mapSelectionUseCase.invoke(it, market, sportingEventData, eventId)
                    }
                }
            )
        }
        is CardSourceData.TopPropsMarketPagerSourceData -> {
            // The safe cast checks only that asList returned a List, since the element type is
            // erased; anything else seeds nothing.
            val topPropsSeedData = createFromList(
                createSportingEvent, mapMarketUseCase, mapSelectionUseCase,
                card.marketCard.asList() as? List<CardSourceData> ?: emptyList()
            )
            CardsSeedData(
                events = topPropsSeedData.events,
                markets = topPropsSeedData.markets,
                selections = topPropsSeedData.selections
            )
        }
        is CardSourceData.MarketContainerCardSourceData -> {
            // This uses the same unwrapping as top props, applied to card.card.
            val containerSeedData = createFromList(
                createSportingEvent, mapMarketUseCase, mapSelectionUseCase,
                card.card.asList() as? List<CardSourceData> ?: emptyList()
            )
            CardsSeedData(
                events = containerSeedData.events,
                markets = containerSeedData.markets,
                selections = containerSeedData.selections
            )
        }
        is CardSourceData.BoostedBetSourceData -> {
            // A boosted bet seeds just its single embedded event.
            createSportingEvent.map(card.data.event).seedDataFromSportingEventMarkets()
        }
        is CardSourceData.MyBetsCardSourceData -> {
            // Trackers from the card and from every leg are joined, with a null legs list treated
            // as empty. Nulls are dropped and only event trackers are kept. Example: card trackers
            // [A, other] and one leg [null, B] give events [A, B]; no markets or selections are
            // seeded.
            val myBetsEvents = (card.trackers + (card.legs ?: emptyList()).map { it.trackers }.flatten()).filterNotNull().filterIsInstance<MyBetsTrackerSourceData.MyBetsEventSourceData>().map { it.event }
            CardsSeedData(
                events = myBetsEvents,
                markets = emptyList(),
                selections = emptyList()
            )
        }
        is CardSourceData.TrendingCardSourceData -> {
            // Each leg's event goes through the sequential local helper.
            createSeedDataForEvents(card.legs.map { it.data.event })
        }
        is CardSourceData.SameGameParlayCardSourceData -> {
            createSeedDataForEvents(card.legs.map { it.data.event })
        }
        is CardSourceData.SGPMarketsSourceData -> {
            // This uses the same marketCard unwrapping as the top props branch.
            val sgpSeedData = createFromList(
                createSportingEvent, mapMarketUseCase, mapSelectionUseCase,
                card.marketCard.asList() as? List<CardSourceData> ?: emptyList()
            )
            CardsSeedData(
                events = sgpSeedData.events,
                markets = sgpSeedData.markets,
                selections = sgpSeedData.selections
            )
        }
        else -> null
    }
}
