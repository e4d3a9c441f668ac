/*
 * Adapts a flow of pairs by handing its collection to a collector that drops each pair's first
 * element and pairs the value with the fixed lifecycle state.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.lifecycle.domain.models.LifecycleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeoLocationUpdateFlow<T>(
    private val flow: Flow<Pair<*, T>>,
    private val lifecycleState: LifecycleState
): Flow<Pair<LifecycleState, T>> {
    override suspend fun collect(collector: FlowCollector<Pair<LifecycleState, T>>) {
        flow.collect(
            GeoLocationUpdateFlowCollector(
                collector,
                lifecycleState
            )
        )
    }
}
