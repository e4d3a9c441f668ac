/*
 * Turns each incoming lifecycle-state and reason pair into a cold flow that emits that same pair
 * once.
 */
package com.welbezo.shared.location.domain

import com.welbezo.lifecycle.domain.models.LifecycleState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class LifecycleReasonFlatMapTransform {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        pair: Pair<LifecycleState, GeoRequestReason>
    ) {
        val state = pair.first
        val reason = pair.second
        // emitAll suspends until the inner flow completes, so this returns only after the single
        // pair is delivered.
        collector.emitAll(
            flow<Pair<LifecycleState, GeoRequestReason>> {
                LifecycleReasonEmitter(
                    lifecycleState = state,
                    reason = reason
                ).invoke(this)
            }
        )
    }
}
