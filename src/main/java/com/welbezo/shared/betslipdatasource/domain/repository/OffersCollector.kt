/*
 * Turns each socket update into a map from straight id string to its offers, possibly null, and
 * emits it downstream. Only BetslipDataUpdate is accepted; any other update throws
 * ClassCastException at the cast. An empty straightUpdates list emits an empty map.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class OffersCollector(val downstream: FlowCollector<Map<String,Offers?>>): FlowCollector<StreamingSocketUpdate> {
    override suspend fun emit(value: StreamingSocketUpdate) {
        val straightUpdates = (value as StreamingSocketUpdate.BetslipDataUpdate).straightUpdates
        // Keyed by straight id, in update order
        val destination = straightUpdates.associate { straightUpdate ->
            straightUpdate.id.toString() to straightUpdate.offers
        }
        // With repeated ids the later offers win, e.g. ids 7, 7 with offers a, b emit {"7"=b}.
        downstream.emit(destination)
    }
}
