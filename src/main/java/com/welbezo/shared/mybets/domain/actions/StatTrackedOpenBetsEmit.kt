/*
 * Re-emits one open-bets result each time stat tracker updates arrive, merged with those updates
 * through emitMergedOpenBets.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.mybets.domain.MyBetsResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<MyBetsResult>.emitStatTrackedOpenBets(
    repository: DefaultBetsRepository,
    result: MyBetsResult,
) {
    emitAll(
        with(repository.statsDomainActions) {
            getStatTrackerUpdates()
                // An empty first update passes the open bets through before any stat tracker data arrives.
                .onStart { emit(emptyMap()) }
                .transformLatest { statTrackerUpdates ->
                    emitMergedOpenBets(
                        repository = repository,
                        result = result,
                        statTrackerUpdates = statTrackerUpdates,
                    )
                }
        },
    )
}
