package com.welbezo.shared.ui.components.topbar

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [Offset] emitted at this stage into a Float progress value and delegates. */
internal class ProgressMapCollector(
    private val downstream: FlowCollector<Float>,
    private val threshold: Float,
) : FlowCollector<Offset> {
    /**
     * Divides the incoming offset Y by [threshold] and forwards the result downstream.
     */
    override suspend fun emit(value: Offset) {
        // No clamping here: y 60 over threshold 120 gives 0.5, and a zero threshold gives
        // Infinity, or NaN when y is 0f.
        downstream.emit(value.y / threshold)
    }
}
