package com.welbezo.market.updates

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import kotlinx.coroutines.flow.FlowCollector

/** Collector that forwards each received batch to the downstream collector as [Unit]. */
class UpdatesFlowCollector(
    val downstream: FlowCollector<Unit>,
) : FlowCollector<List<SportsbookDataUpdate>> {
    /**
     * The batch contents are dropped; downstream only gets one Unit signal per batch.
     */
    override suspend fun emit(value: List<SportsbookDataUpdate>) {
        downstream.emit(Unit)
    }
}
