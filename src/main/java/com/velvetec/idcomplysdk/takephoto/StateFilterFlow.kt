/*
 * A cold flow with no state of its own: each collect wraps the downstream collector in
 * StateFilterCollector and collects the upstream through it, so filtering happens value by value.
 */
package com.velvetec.idcomplysdk.takephoto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Outcome values of the upstream flow
class StateFilterFlow(val upstreamFlow: Flow<Any?>) : Flow<TakePhotoViewModel.Outcome> {

    class StateFilterCollector(private val collector: FlowCollector<TakePhotoViewModel.Outcome>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and every non-Outcome value are dropped, and emit returns at once.
            if (value is TakePhotoViewModel.Outcome) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<TakePhotoViewModel.Outcome>) {
        upstreamFlow.collect(StateFilterCollector(collector))
    }

}
