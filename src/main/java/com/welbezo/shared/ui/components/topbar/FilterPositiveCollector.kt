package com.welbezo.shared.ui.components.topbar

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only strictly-positive values downstream. */
internal class FilterPositiveCollector(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<Float> {
    /** Emits [value] downstream only when it is strictly greater than zero. */
    override suspend fun emit(value: Float) {
        // Zero, negatives and NaN are all dropped, since NaN > 0f is false.
        if (value > 0f) {
            downstream.emit(value)
        }
    }
}
