package com.welbezo.shared.location.domain.usecase

import com.welbezo.lifecycle.domain.models.LifecycleState
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each pair with its first element replaced by the given lifecycle state.
internal class GeoLocationUpdateFlowCollector<T>(
    private val collector: FlowCollector<Pair<LifecycleState, T>>,
    private val lifecycleState: LifecycleState
) : FlowCollector<Pair<*, T>> {

    /**
     * The incoming first element is discarded whatever its type; emission suspends until the
     * downstream collector returns.
     */
    override suspend fun emit(value: Pair<*, T>) {
        collector.emit(lifecycleState to value.second)
    }
}
