/*
 * Pulls the device orientation out of each UI state and emits it, skipping states where it is
 * null. Repeated equal values are emitted again, because no duplicates are filtered.
 */
package com.velvetec.idcomplysdk.takephoto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexFlow(private val upstream: Flow<TakePhotoViewModel.UiState>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IndexFlowCollector(collector))
    }

    private class IndexFlowCollector(private val downstream: FlowCollector<Int>) :
        FlowCollector<TakePhotoViewModel.UiState> {
        override suspend fun emit(value: TakePhotoViewModel.UiState) {
            value.deviceOrientation?.let {
                downstream.emit(it)
            }
        }

    }
}
