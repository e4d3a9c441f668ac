package com.welbezo.shared.ui.components.topbar

import kotlinx.coroutines.flow.FlowCollector

/** Coerces each progress value to the 0f–1f range before forwarding. */
internal class ClampedProgressCollector(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<Float> {
    /** Clamps [value] into 0f..1f and emits it downstream. */
    override suspend fun emit(value: Float) {
        // For example, -1.5 becomes 0f and Infinity becomes 1f, but NaN compares false against
        // both bounds and is returned unchanged.
        downstream.emit(value.coerceIn(0f..1f))
    }
}
