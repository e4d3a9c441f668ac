/*
 * A cold flow with no state of its own: each collect wraps the downstream collector in
 * ErrorStateFilterCollector and collects the upstream through it, so values are filtered one by
 * one as they arrive.
 */
package com.velvetec.idcomplysdk.takephoto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the CaptureImage values of the upstream flow
class ErrorStateFilterFlow(val upstreamFlow: Flow<Any?>) : Flow<TakePhotoViewModel.ImageEffect.CaptureImage> {

    class ErrorStateFilterCollector(private val collector: FlowCollector<TakePhotoViewModel.ImageEffect.CaptureImage>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and every other type are dropped without notice, and emit then returns at once
            // so the upstream moves on.
            if (value is TakePhotoViewModel.ImageEffect.CaptureImage) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<TakePhotoViewModel.ImageEffect.CaptureImage>) {
        upstreamFlow.collect(ErrorStateFilterCollector(collector))
    }

}
