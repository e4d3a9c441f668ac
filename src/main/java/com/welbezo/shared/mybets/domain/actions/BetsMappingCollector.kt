/*
 * Unwraps each MyBetsResult into its bets list and forwards it downstream; upstream must emit only
 * Success, otherwise the cast throws.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.MyBetsResult

import kotlinx.coroutines.flow.FlowCollector

class BetsMappingCollector(val collector: FlowCollector<List<BetData>>) : FlowCollector<MyBetsResult> {
    override suspend fun emit(value: MyBetsResult) {
        collector.emit((value as MyBetsResult.Success).bets)
    }
}
