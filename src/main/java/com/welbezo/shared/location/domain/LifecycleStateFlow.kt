/*
 * Attaches one fixed lifecycle state to the reason of each upstream network pair, discarding the
 * network information.
 */
package com.welbezo.shared.location.domain

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.core.network.NetworkInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LifecycleStateFlow(
    private val upstream: Flow<Pair<NetworkInformation, GeoRequestReason>>,
    private val lifecycleState: LifecycleState
) : Flow<Pair<LifecycleState, GeoRequestReason>> {
    /**
     * Emits exactly one pair per upstream item, in upstream order, with no filtering.
     */
    override suspend fun collect(
        collector: FlowCollector<Pair<LifecycleState, GeoRequestReason>>
    ) = upstream.collect { collector.emit(lifecycleState to it.second) }
}
