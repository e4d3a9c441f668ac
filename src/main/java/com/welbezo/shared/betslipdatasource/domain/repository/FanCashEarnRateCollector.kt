/*
 * Turns each socket update into a map from straight id string to fancash earn rate and emits it
 * downstream. Only BetslipDataUpdate is accepted; any other update throws ClassCastException at
 * the cast. An empty straightUpdates list emits an empty map.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class FanCashEarnRateCollector(val downstream: FlowCollector<Map<String,Double?>>): FlowCollector<StreamingSocketUpdate> {
    override suspend fun emit(value: StreamingSocketUpdate) {
        val straightUpdates = (value as StreamingSocketUpdate.BetslipDataUpdate).straightUpdates
        // Keyed by straight id, in update order
        val destination = straightUpdates.associate { straightUpdate ->
            straightUpdate.id.toString() to straightUpdate.fancashEarnRate
        }
        // With repeated ids the later rate wins, e.g. ids 5, 5 with rates 1.0, 2.0 emit {"5"=2.0}.
        downstream.emit(destination)
    }
}
