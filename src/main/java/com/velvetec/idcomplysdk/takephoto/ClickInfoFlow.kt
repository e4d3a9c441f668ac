/*
 * Maps each upstream action to a single Dismissed outcome. Every action is first cast to Reset, so
 * this collector expects Reset actions only.
 */
package com.velvetec.idcomplysdk.takephoto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickInfoFlow(private val upstream: Flow<TakePhotoViewModel.Action>) : Flow<TakePhotoViewModel.Outcome> {

    override suspend fun collect(collector: FlowCollector<TakePhotoViewModel.Outcome>) {
        upstream.collect(ClickInfoFlowCollector(collector))
    }

    private class ClickInfoFlowCollector(private val downstream: FlowCollector<TakePhotoViewModel.Outcome>) :
        FlowCollector<TakePhotoViewModel.Action> {
        override suspend fun emit(value: TakePhotoViewModel.Action) {
            value as TakePhotoViewModel.Action.Reset
            downstream.emit(TakePhotoViewModel.Outcome.Dismissed)
        }
    }
}
