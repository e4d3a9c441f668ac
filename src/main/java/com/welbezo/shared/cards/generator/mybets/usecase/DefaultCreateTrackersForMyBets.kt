/*
 * Turns per-container lists of My Bets tracker data into one flow of that map, which re-emits as
 * market event updates and selection stats arrive. For each container, invoke builds one flow per
 * source tracker plus a stat tracker flow, combines them into a container-to-trackers pair, then
 * combines all pairs into the map. Data-viz trackers pass through once, and incoming stats
 * trackers are dropped in favour of ones rebuilt from the stats operator. The market store is
 * reached by casting the injected source to MarketUpdateManager, so any other implementation makes
 * these paths throw ClassCastException.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.stats.domain.repo.StatsOperator
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

class DefaultCreateTrackersForMyBets(
    private val statsOperator: StatsOperator,
    private val marketDomainActions: MarketUpdateSource,
) : CreateTrackersForMyBets {

    @Suppress("CyclomaticComplexMethod")
    override fun invoke(
        eventTrackers: Map<TrackerContainerId, List<MyBetsTrackerSourceData>>,
        sourceMetadata: List<SourceMetadata>,
    ): Flow<Map<TrackerContainerId, List<MyBetsTrackerSourceData>>> {
        val eventTrackerPairFlows = eventTrackers.entries.map { (trackerContainerId, sourceTrackers) ->
            val selection: SourceMetadata? = sourceMetadata.firstOrNull { it.selectionId == trackerContainerId.propSelectionId }
            val trackerFlows: List<Flow<MyBetsTrackerSourceData?>> = sourceTrackers.map { eventTracker ->
                when (eventTracker) {
                    is MyBetsTrackerSourceData.MyBetsEventSourceData -> eventTrackerFlow(eventTracker)
                    is MyBetsTrackerSourceData.MyBetsDataVizSourceData -> flowOf(eventTracker)
                    is MyBetsTrackerSourceData.MyBetsTournamentSourceData -> tournamentTrackerFlow(eventTracker)
                    is MyBetsTrackerSourceData.MyBetsStatsSourceData -> flowOf(null)
                }
            }

            // Stat trackers only exist for a matching selection
            fun trackerFlow(): Flow<MyBetsTrackerSourceData?> =
                selection?.let { statTrackerFlow(it) } ?: flowOf(null)

            if (trackerFlows.isNotEmpty()) {
                // combine waits for every flow to emit once, then emits on each change, keeping
                // sourceTrackers order with the stat tracker last. Example: an event tracker, a
                // stats tracker and a matching live selection give three flows, emitting [event
                // tracker] while stats are pending and [event tracker, stats tracker] once they
                // match.
                combine(*trackerFlows.toTypedArray(), trackerFlow()) { trackers ->
                    trackerContainerId to trackers.filterNotNull()
                }
            } else {
                trackerFlow().map { trackerContainerId to listOfNotNull(it) }
            }
        }

        // combine over zero flows completes without emitting, so an empty input map yields a
        // single empty map instead.
        return if (eventTrackerPairFlows.isNotEmpty()) {
            combine(*eventTrackerPairFlows.toTypedArray()) { it.toMap() }
        } else {
            flowOf(mapOf())
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun statTrackerFlow(
        sourceMetadata: SourceMetadata,
    ) : Flow<MyBetsTrackerSourceData.MyBetsStatsSourceData?> {
        // Stats are requested only for live or resulted selections; any other selection yields a
        // single null.
        return if (sourceMetadata.isLive || sourceMetadata.isResulted) {
            val selectionId = sourceMetadata.selectionId
            // This request is made when the flow is built, not when it is collected.
            statsOperator.setSelectionStats(listOf(selectionId))
            // Each stats emission is narrowed to this selection, with an empty result becoming
            // null, and flatMapLatest cancels the previous per-stat event subscriptions when a new
            // emission arrives.
            statsOperator.stats
                .map {
                    it.stats
                        .filter { s -> s.selectionId == selectionId }
                        .takeIfNotEmpty()
                        ?.let { filtered -> MyBetsTrackerSourceData.MyBetsStatsSourceData(filtered, sourceMetadata.isLive) }
                }
                .flatMapLatest { tracker ->
                    tracker?.stats?.takeIfNotEmpty()?.let { stats ->
                        combine(
                            stats.map { statTrackerData ->
                                combine(
                                    flowOf(statTrackerData.event),
                                    statTrackerData.eventId?.let { eventId ->
                                        (marketDomainActions as MarketUpdateManager).marketStore.getEventUpdates(eventId)
                                    } ?: flowOf(null),
                                ) { data, _ -> data }
                                    .map { eventData ->
                                        if (statTrackerData is StatTrackerData.ProgressBarTrackerData) {
                                            // The event used is the stat's own; the market
                                            // update's value is ignored and only makes this
                                            // re-emit.
                                            statTrackerData.copy(event = eventData)
                                        } else {
                                            // Other stat types pass through unchanged but still
                                            // re-emit on their event's updates.
                                            statTrackerData
                                        }
                                    }
                            },
                        ) { tracker.copy(stats = it.toList()) }
                    } ?: flowOf(null)
                }
                // Emit an initial null so that combined trackers do not wait for stats
                .onStart { emit(null) }
        } else {
            flowOf(null)
        }
    }

    /**
     * A tournament tracker without an event id emits once; otherwise it re-emits with its own
     * event on each market store update for that id.
     */
    private fun tournamentTrackerFlow(tracker: MyBetsTrackerSourceData.MyBetsTournamentSourceData): Flow<MyBetsTrackerSourceData> =
        combine(
            flowOf(tracker.event),
            tracker.eventId?.let { eventId ->
                (marketDomainActions as MarketUpdateManager).marketStore.getEventUpdates(eventId)
            } ?: flowOf(null),
        ) { data, _ -> data }
            .map { eventData -> tracker.copy(event = eventData) }

    /**
     * Event trackers always subscribe to updates for tracker.event.id, so nothing is emitted until
     * the market store emits for that id.
     */
    private fun eventTrackerFlow(tracker: MyBetsTrackerSourceData.MyBetsEventSourceData): Flow<MyBetsTrackerSourceData> =
        combine(
            flowOf(tracker.event),
            (marketDomainActions as MarketUpdateManager).marketStore.getEventUpdates(tracker.event.id),
        ) { data, _ -> data }
            .map { eventData -> tracker.copy(event = eventData) }
}
