/*
 * Forwards every result from the repository's _openBets flow to the collector; emitAll suspends
 * until that flow completes.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.MyBetsSortType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<MyBetsResult>.emitOpenBets(
    repository: DefaultBetsRepository,
    type: MyBetsSortType,
) {
    emitAll(repository._openBets)
}
