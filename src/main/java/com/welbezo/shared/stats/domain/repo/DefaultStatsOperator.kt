/*
 * Turns stat-tracker updates from the data socket into one merged StatsData flow, and keeps socket
 * stat subscriptions in step with the requested selection ids. Incoming batches are filtered down
 * to StatTrackerUpdate, flattened, and folded together by the merge use case. Meanwhile,
 * setSelectionStats grows a shared id set, and only the new ids in it are subscribed. stats
 * combines the two sources, so it starts emitting merged data only after some ids have been
 * subscribed. When collection completes, it unsubscribes the tracked ids and resets the set.
 */
package com.welbezo.shared.stats.domain.repo

import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class DefaultStatsOperator(
    private val mergeStatUpdatesUseCase: MergeStatUpdatesUseCase,
    private val dataSocketDomainActions: DataSocketDomainActions,
    private val coroutineScope: CoroutineScope,
) : StatsOperator {

    /**
     * Holds the accumulated ids; setSelectionStats only ever adds to it, and only the completion
     * handler clears it.
     */
    private val _subscribedStats = stateFlow(emptySet<String>())
    private val _statOperatorStore: StateFlow<StatsData> = dataSocketDomainActions
        .updates
        .transform { list ->
            emit(list.filterIsInstance<SportsbookDataUpdate.StatTrackerUpdate>())
        }
        .filter { it.isNotEmpty() }
        .transformLatest { list ->
            val stats = list.flatMap { statUpdate -> statUpdate.stats }
            // transformLatest cancels a block still running when a newer batch arrives.
            // runningReduce then merges each StatsData into the previous merged result, and the
            // first one passes through unchanged.
            emit(StatsData(stats))
        }
        .runningReduce { prev, current -> mergeStatUpdatesUseCase(prev, current) }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = StatsData.default
        )

    // Reduces each new set of ids to the ones not in the previous set, so only those get subscribed
    private val subscribedStats = _subscribedStats
        .runningFold(emptySet<String>() to emptySet<String>()) { (prev, _), item -> item to (item - prev) }
        .map { it.second }
        .filter { it.isNotEmpty() }
        .transformLatest { selectionIds ->
            val ids = selectionIds.mapNotNull { it.toLongOrNull() }.toSet()
            // Ids that don't parse as Long are dropped before subscribing, so {"12","x"}
            // subscribes [12].
            dataSocketDomainActions.subscribeToStat(ids.toList())
            emit(Unit)
        }
        .shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    /**
     * combine emits only after both sources have emitted, so stats stays at StatsData.default
     * until a non-empty id set has been subscribed. subscribedStats only gates; its Unit value is
     * ignored.
     */
    private val _statUpdates = combine(_statOperatorStore, subscribedStats) { data, _ -> data }
        // Once collection ends, drop every stat subscription and clear the tracked ids
        .onCompletion {
            val ids = _subscribedStats.value.mapNotNull { it.toLongOrNull() }.toSet()
            dataSocketDomainActions.unsubscribeToStat(ids.toList())
            _subscribedStats.value = emptySet()
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = StatsData.default
        )

    override val stats: Flow<StatsData> = _statUpdates

    override fun setSelectionStats(selectionIds: List<String>) {
        // Takes the union with the current set, so duplicates are ignored, and the fold above
        // subscribes only the difference: {a} plus [a,b] subscribes b.
        _subscribedStats.value += selectionIds.toSet()
    }
}
