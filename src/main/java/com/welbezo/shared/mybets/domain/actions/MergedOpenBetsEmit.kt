/*
 * Emits a my-bets result, merging stat tracker updates into its bets only when updates exist and
 * the result is a Success.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.mybets.domain.MyBetsResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyBetsResult>.emitMergedOpenBets(
    repository: DefaultBetsRepository,
    result: MyBetsResult,
    statTrackerUpdates: Map<String, StatTrackerData>,
) {
    when {
        // An empty map, like the first one sent by emitStatTrackedOpenBets, emits the result
        // unchanged without calling the merge.
        statTrackerUpdates.isEmpty() -> emit(result)
        result is MyBetsResult.Success -> {
            val mergedBets = with(repository.statsDomainActions) {
                mergeStatTrackerUpdates(result.bets, statTrackerUpdates)
            }
            emit(result.copy(bets = mergedBets))
        }

        else -> emit(result)
    }
}
