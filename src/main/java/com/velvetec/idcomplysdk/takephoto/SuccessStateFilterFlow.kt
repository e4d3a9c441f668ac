/*
 * A cold flow with no state of its own: each collect wraps the downstream collector in
 * SuccessStateFilterCollector and collects the upstream through it, so values are filtered as they
 * arrive.
 */
package com.velvetec.idcomplysdk.takephoto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the SelectImage values of the upstream flow
class SuccessStateFilterFlow(val upstreamFlow: Flow<Any?>) : Flow<TakePhotoViewModel.ImageEffect.SelectImage> {

    class SuccessStateFilterCollector(private val collector: FlowCollector<TakePhotoViewModel.ImageEffect.SelectImage>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and every other type are dropped without notice, and emit then returns at once
            // so the upstream moves on.
            if (value is TakePhotoViewModel.ImageEffect.SelectImage) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<TakePhotoViewModel.ImageEffect.SelectImage>) {
        upstreamFlow.collect(SuccessStateFilterCollector(collector))
    }

}
