/*
 * Turns one data socket response into a flat list of sportsbook updates, in the order event
 * update, market updates, selection updates, stat tracker update and subscription entries. Markets
 * come from two sources, the markets inside subscription event data and a single standalone
 * market, and both feed market and selection mapping. Event ids, events, market types, stored
 * selections and the most balanced line are read from the market store when the response lacks
 * them. Along the way, full standalone market updates are reported for missing data, selections
 * with invalid odds are reported, and line changes can be logged.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.markets.toMarketStateName
import com.welbezo.shared.models.domain.markets.toSelectionStateName
import com.welbezo.shared.models.domain.markets.toSportingEventState
import com.welbezo.shared.models.domain.markets.usecase.MapMatchStateToSportingEventScoreStateDataUseCase
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.odds.domain.usecase.TrackInvalidOddsUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.model.DataSocketResponse
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import kotlin.time.measureTimedValue
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Keeps no mutable state of its own, so each call depends only on the response and on what the
 * market store and odds actions return at that moment.
 */
internal class DefaultCreateSportsbookDataUpdateUseCase(
    private val oddsActions: OddsActions,
    private val matchMapState: MapMatchStateToSportingEventScoreStateDataUseCase,
    private val marketStore: MarketStore,
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    private val mapMarketUseCase: MapMarketUseCase,
    private val mapSelectionUseCase: MapSelectionUseCase,
    private val logbook: Logbook,
    private val dynamicLinesDebugConfig: DynamicLinesDebugConfig,
    private val trackInvalidOddsUseCase: TrackInvalidOddsUseCase,
    private val trackMissingDataUseCase: TrackMissingDataUseCase,
) : CreateSportsbookDataUpdateUseCase {
    /**
     * Each section runs inside measureTimedValue, but only the produced values reach the returned
     * list.
     */
    override fun invoke(response: DataSocketResponse): List<SportsbookDataUpdate> {
        val updateTimestamp = Clock.System.now()

        // Subscription event data wins over the plain event field, and when both are absent the
        // event update is null and is dropped from the result.
        val timedEventUpdate = measureTimedValue {
            // The match format is only taken from subscription event data
            val isSubscriptionEvent = response.subscriptionResponse?.eventData != null
            (response.subscriptionResponse?.eventData ?: response.event)?.let { updateAtsEvent ->
                val mappedEvent = mapSportingEventDataUseCase(updateAtsEvent)
                SportsbookDataUpdate.EventUpdate(
                    id = updateAtsEvent.id,
                    state = updateAtsEvent.state.orEmpty().toSportingEventState(),
                    sport = updateAtsEvent.sport,
                    matchState = updateAtsEvent.simpleMatchState?.let {
                        // The in-play flag is checked before the completion and pre-match flags,
                        // so an in-play event reports LIVE even if its match state also says
                        // completed.
                        if (updateAtsEvent.inplay) {
                            SportingEventMatchState.LIVE
                        } else if (it.matchCompleted) {
                            SportingEventMatchState.COMPLETED
                        } else if (it.preMatch) {
                            SportingEventMatchState.PREGAME
                        } else if (!it.preMatch && !it.matchCompleted) {
                            // Reached when the match state is neither pre-match nor completed, so
                            // such an event is treated as live even when the in-play flag is
                            // false.
                            SportingEventMatchState.LIVE
                        } else null
                    },
                    matchFormat = if (isSubscriptionEvent) mappedEvent?.matchFormat else null,
                    scoreState = updateAtsEvent.simpleMatchState?.let(matchMapState::invoke),
                    sportingEventData = mappedEvent,
                )
            }
        }

        // Subscription markets are mapped first and the standalone market is appended last, and
        // that order carries into the returned list.
        val timedMarketUpdates = measureTimedValue {
            val mapMarkets = response
                .subscriptionResponse
                ?.eventData
                ?.markets
                .orEmpty()
                .map {
                    // When subscription event data carries an id or a usable full path, every
                    // subscription market gets that same event id rather than one parsed from its
                    // own path.
                    val eventId = getEventId(it, response)
                    val event = getEvent(eventId, response)
                    makeMarketUpdate(it, event, eventId)
                }

            val marketSocketResponse = response.market

            val marketUpdate = marketSocketResponse?.let {
                val eventId = getEventId(it, response)
                val event = getEvent(eventId, response)
                makeMarketUpdate(it, event, eventId)
            }

            // Only the standalone market is passed on for missing-data tracking, and only if it is
            // a full update.
            if (marketUpdate != null) {
                checkForMissingMarketData(listOf(marketUpdate))
            }

            mapMarkets + listOfNotNull(marketUpdate)
        }

        val timedSelectionUpdates = measureTimedValue {
            // Subscription markets come before the standalone market, so when the same selection
            // id appears in both, the deduplication below keeps the subscription version; a null
            // standalone market is filtered out.
            val allSockets = (response.subscriptionResponse?.eventData?.markets.orEmpty() + response.market)
                .filterNotNull()
                .flatMap { socketMarket ->
                    var eventId = getEventId(socketMarket, response)
                    // An empty id means neither the response nor the market's full path gave one,
                    // so the event id stored for this market is used, or stays empty if the store
                    // has none.
                    if (eventId.isEmpty()) {
                        eventId = marketStore.getMarket(socketMarket.id)?.eventId.orEmpty()
                    }

                    val event = getEvent(eventId, response)
                    // Lazy, so the store is only queried for a market whose socket type is empty.
                    val storedMarket by lazy {
                        marketStore.getMarket(socketMarket.id)
                    }
                    val socketMarketType = socketMarket.type.ifEmpty {
                        storedMarket?.code.orEmpty()
                    }
                    // A previous line exists only when this market is flagged most balanced and
                    // the store's most balanced market for the event and type is a different
                    // market.
                    val mostBalanced =
                        marketStore.getMostBalancedMarket(eventId, socketMarketType)?.takeIf {
                            it.id != socketMarket.id && socketMarket.mostBalanced == true
                        }
                    val mostBalancedLine = mostBalanced?.let { marketStore.getSelectionsByMarketId(it.id) }
                    // A most balanced market that arrives without selections re-emits its stored
                    // selections with no state and a line-update source, each linked to the
                    // previous line's selection of the same market and selection type.
                    val placeholderSelections = if (socketMarket.mostBalanced == true && socketMarket.selections.isEmpty()) {
                        marketStore
                            .getSelectionsByMarketId(socketMarket.id)
                            .map { selection ->
                                val similar = mostBalancedLine?.firstOrNull {
                                    it.marketType == selection.marketType && it.selectionType == selection.selectionType
                                }
                                // Logs once for every selection that found a match, so a market
                                // with two matched selections writes two pairs of log lines.
                                if (mostBalanced != null && similar != null) {
                                    logLineChange(mostBalanced.id, socketMarket.id)
                                }

                                SportsbookDataUpdate.SelectionUpdate(
                                    id = selection.id,
                                    marketId = socketMarket.id,
                                    selectionStateName = null,
                                    oddsData = selection.oddsData,
                                    selectionData = selection,
                                    displayed = selection.displayed,
                                    previousLineSelectionData = similar,
                                    source = SportsbookDataUpdate.UpdateSource.BETSLIP_STREAMING_SOCKET_LINE_UPDATE,
                                )
                            }
                    } else {
                        // The line comes from the selection, then the market, then the last "#"
                        // segment of the subtype; for example, subtype "total#2.5" gives 2.5, and
                        // a segment that is not a number gives null.
                        socketMarket.selections.map { socketSelection ->
                            val line = socketSelection.line
                                ?: socketMarket.line
                                ?: socketMarket
                                    .subtype
                                    .split("#")
                                    .lastOrNull()
                                    ?.toDoubleOrNull()
                            // A selection with an empty name gets no selection data, so the update
                            // carries only its state, odds, line and display flag.
                            val selection = socketSelection
                                .takeIf { it.name.isNotEmpty() }
                                ?.let { mapSelectionUseCase(it, socketMarket, event, eventId) }
                            // Matching to the previous line uses the stored selection's types; if
                            // the selection is not stored yet, both types are compared against
                            // null.
                            val currentSelection = marketStore.getSelection(socketSelection.id)
                            val similar = mostBalancedLine?.firstOrNull {
                                it.marketType == currentSelection?.marketType &&
                                    it.selectionType == currentSelection?.selectionType
                            }

                            SportsbookDataUpdate.SelectionUpdate(
                                id = socketSelection.id,
                                marketId = socketMarket.id,
                                selectionStateName = socketSelection.state.orEmpty().toSelectionStateName(),
                                oddsData = socketSelection.rootIdx?.let { oddsActions.getOddsData(it) },
                                line = line,
                                selectionData = selection,
                                displayed = socketSelection.displayed,
                                previousLineSelectionData = similar,
                                source = SportsbookDataUpdate.UpdateSource.BETSLIP_STREAMING_SOCKET,
                            )
                        }
                    }

                    placeholderSelections
                }
                // Keep only the first update per selection id
                .groupBy { it.id }
                .map { (_, value) ->
                    value.firstOrNull()
                }

            // Odds checks run on the deduplicated list, so each selection id is checked at most
            // once per response.
            checkForInvalidOdds(selectionUpdates = allSockets.filterNotNull())

            allSockets
        }

        // Stays null when the response has no selection stats, which drops it from the result; the
        // stat id joins stat and selection, e.g. stat 7 for selection "s1" gives "7:s1".
        val statTrackerUpdate = response.stat?.selectionStats?.map {
            StatTrackerData.ProgressBarTrackerData(
                type = it.messageType,
                statId = "${it.statId}:${it.selectionId}",
                marketId = it.marketId,
                selectionId = it.selectionId,
                eventId = it.eventId,
                state = StatTrackerData.ProgressBarTrackerData.parseState(it.state),
                target = it.target,
                current = it.current,
                targetType = StatTrackerData.ProgressBarTrackerData.parseTargetType(it.selectionType),
                isTracked = it.tracked,
                statUnit = it.unitType.orEmpty(),
                lastUpdated = try {
                    // The value is read as epoch milliseconds; a missing or non-numeric value
                    // falls back to the current time.
                    val updateValue = it.lastUpdated.orEmpty()
                    val timestamp = updateValue.toLongOrNull()
                    if (timestamp != null) {
                        Instant.fromEpochMilliseconds(timestamp)
                    } else {
                        Clock.System.now()
                    }
                } catch (e: Exception) {
                    Clock.System.now()
                },
            )
        }?.let(SportsbookDataUpdate::StatTrackerUpdate)

        // One entry per subscribed event, or none when the response has no subscription data.
        val subscriptions = response.subscriptionResponse?.subscriptions?.map {
            SportsbookDataUpdate.Subscriptions(
                eventId = it.id,
                marketTypes = it.marketTypes,
            )
        } ?: emptyList()

        // Null event and stat tracker updates are removed, while market, selection and
        // subscription lists are spread in their own order.
        return listOfNotNull<SportsbookDataUpdate>(
            timedEventUpdate.value,
            *timedMarketUpdates.value.toTypedArray(),
            *timedSelectionUpdates.value.toTypedArray(),
            statTrackerUpdate,
            *subscriptions.toTypedArray(),
        )
    }

    /**
     * Tries three sources in turn: the subscription event id, then the subscription event's full
     * path, then the market's own full path. Each path is cut at "|" and then at ":", keeping the
     * last part of the first segment, so "a:b|c:d" gives "b". The market's path is only used when
     * the subscription data yields nothing, and the result may be empty.
     */
    private fun getEventId(
        marketSocketResponse: MarketAtsSourceData,
        response: DataSocketResponse,
    ): String = response
        .subscriptionResponse
        ?.eventData
        ?.id
        ?.takeIf(String::isNotEmpty)
        ?: response
            .subscriptionResponse
            ?.eventData
            ?.fullPath
            ?.split("|")
            ?.firstOrNull()
            ?.split(":")
            ?.lastOrNull()
            ?.takeIf(String::isNotEmpty)
        ?: marketSocketResponse.fullPath
            .split("|")
            .firstOrNull()
            ?.split(":")
            ?.lastOrNull()
            .orEmpty()

    /**
     * Whenever subscription event data exists it is mapped again on every call and the event id is
     * ignored; otherwise the stored event for that id is returned, or null.
     */
    private fun getEvent(
        eventId: String,
        response: DataSocketResponse,
    ): SportingEventData? = response
        .subscriptionResponse
        ?.eventData
        ?.let(mapSportingEventDataUseCase::invoke)
        ?: marketStore.getEvent(eventId)

    /**
     * True only when the update has selection data, odds and an explicit state, so placeholder
     * updates, whose state is null, never pass.
     */
    private fun hasSelectionData(it: SportsbookDataUpdate.SelectionUpdate) =
        it.selectionData != null && it.oddsData != null && it.selectionStateName != null

    /**
     * Reports odds flagged invalid unless the selection is suspended, passing the event id from
     * the selection data.
     */
    private fun checkForInvalidOdds(selectionUpdates: List<SportsbookDataUpdate.SelectionUpdate>) {
        selectionUpdates
            .filter(::hasSelectionData)
            .forEach {
                val oddsData = it.oddsData
                val selectionState = it.selectionStateName
                    ?: it.selectionData?.state
                // Because the filter requires a state, the state checked here is the one from the
                // socket update.
                if (oddsData != null && oddsData.invalidOdds && selectionState != SelectionStateName.SUSPENDED) {
                    trackInvalidOddsUseCase.invoke(
                        oddsData = oddsData,
                        marketId = it.marketId,
                        eventId = it.selectionData?.eventId,
                    )
                }
            }
    }

    /**
     * Partial market updates are skipped, so only markets carrying id, name, type and subtype are
     * reported.
     */
    private fun checkForMissingMarketData(marketUpdates: List<SportsbookDataUpdate.MarketUpdate>) {
        marketUpdates
            .filter { it.isFullUpdate }
            .forEach {
                trackMissingDataUseCase.invoke(it)
            }
    }

    /**
     * Silent unless dynamic-lines logging is enabled, and stops early if either market is not in
     * the store.
     */
    private fun logLineChange(oldMarketId: String, updatedMarketId: String) {
        if (!dynamicLinesDebugConfig.dynamicLinesLoggingEnabled) return

        val oldMarket = marketStore.getMarket(oldMarketId) ?: return
        val newMarket = marketStore.getMarket(updatedMarketId) ?: return
        // Both log lines show the old market's event, since the new market is assumed to belong to
        // the same event.
        val event = marketStore.getEvent(oldMarket.eventId)

        val currentSelections = marketStore
            .getSelectionsByMarketId(oldMarket.id)
            .map { "${it.name} (${it.id})" }

        val newSelections = marketStore
            .getSelectionsByMarketId(newMarket.id)
            .map { "${it.name} (${it.id})" }

        logbook.d {
            "[Line Change] from : event: ${event?.name} (${event?.id}), marketCode: ${oldMarket.code}, marketId: ${oldMarket.id}, selections: ${currentSelections.joinToString(", ")}"
        }

        logbook.d {
            "[Line Change] to   : event: ${event?.name} (${event?.id}), marketCode: ${newMarket.code}, marketId: ${newMarket.id}, selections: ${newSelections.joinToString(", ")}"
        }
    }

    /**
     * All four fields must be non-empty; a market with an empty subtype, for instance, counts as
     * partial.
     */
    private fun isFullMarketUpdate(marketSocketResponse: MarketAtsSourceData): Boolean {
        return marketSocketResponse.id.isNotEmpty()
                && marketSocketResponse.name.isNotEmpty()
                && marketSocketResponse.type.isNotEmpty()
                && marketSocketResponse.subtype.isNotEmpty()
    }

    /**
     * Market data is mapped only when the socket market has a type, and an empty period becomes
     * null rather than an empty string.
     */
    private fun makeMarketUpdate(
        marketSocketResponse: MarketAtsSourceData,
        event: SportingEventData?,
        eventId: String,
    ) = SportsbookDataUpdate.MarketUpdate(
        id = marketSocketResponse.id,
        state = marketSocketResponse.state.orEmpty().toMarketStateName(),
        displayed = marketSocketResponse.displayed,
        mostBalanced = marketSocketResponse.mostBalanced,
        line = marketSocketResponse.line,
        period = marketSocketResponse.period.takeIf(String::isNotEmpty),
        isFullUpdate = isFullMarketUpdate(marketSocketResponse),
        pricingSystem = marketSocketResponse.pricingSystem,
        marketData = marketSocketResponse.type
            .takeIf(String::isNotEmpty)
            ?.let { mapMarketUseCase.invoke(eventId, event, marketSocketResponse) },
    )

    companion object {
        private val NON_AMERICAN_DISPLAY_SPORTS = listOf("soccer")
    }
}
