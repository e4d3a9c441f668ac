package com.welbezo.shared.location.domain

import com.welbezo.lifecycle.domain.models.LifecycleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * firstLifecycleCheck is shared mutable state. Only the first RESUMED keeps initialReason, and
 * later ones report FOREGROUND.
 */
private class LifecycleReasonFlow(
    private val upstream: Flow<LifecycleState>,
    private val firstLifecycleCheck: Ref.BooleanRef,
    private val initialReason: GeoRequestReason
) : Flow<Pair<LifecycleState, GeoRequestReason>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<LifecycleState, GeoRequestReason>>
    ) =
        upstream.collect {
            val pair = if (it == LifecycleState.RESUMED) {
                // If it is the first lifecycle check, keep the initial reason
                if (firstLifecycleCheck.element) {
                    firstLifecycleCheck.element = false
                    it to initialReason
                } else {
                    // If it is a subsequent lifecycle check, the reason is FOREGROUND
                    it to GeoRequestReason.FOREGROUND
                }
            } else {
                // Non-resumed states keep initialReason and leave the flag set, so a PAUSED before
                // the first RESUMED does not use it up.
                it to initialReason
            }
            collector.emit(pair)
        }
}
