package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlowCollector(
    private val delegate: FlowCollector<DataState>
) : FlowCollector<DataState> {

    // Results that are still loading are not passed on.
    override suspend fun emit(value: DataState) {
        // A flow that only ever reports loading sends nothing to the delegate.
        if (!value.loading) {
            delegate.emit(value)
        }
    }
}
