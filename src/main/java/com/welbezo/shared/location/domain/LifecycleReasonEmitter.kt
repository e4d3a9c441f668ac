/*
 * Emits exactly one pair of the stored lifecycle state and reason into whatever collector it is
 * invoked with.
 */
package com.welbezo.shared.location.domain

import com.welbezo.lifecycle.domain.models.LifecycleState
import kotlinx.coroutines.flow.FlowCollector

class LifecycleReasonEmitter(
    private val lifecycleState: LifecycleState,
    private val reason: GeoRequestReason
) {
    suspend fun invoke(collector: FlowCollector<Pair<LifecycleState, GeoRequestReason>>) {
        collector.emit(Pair(lifecycleState, reason))
    }
}
