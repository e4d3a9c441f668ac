package com.welbezo.shared.ui.components.topbar

import kotlinx.coroutines.flow.FlowCollector

/** Replaces NaN values with 0f before forwarding to downstream collector. */
internal class NanSafeProgressCollector(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<Float> {
    /** Substitutes a NaN incoming [value] with 0f and emits it downstream. */
    override suspend fun emit(value: Float) {
        // NaN arises from 0f divided by a zero threshold; other values pass through unchanged.
        downstream.emit(if (value.isNaN()) 0f else value)
    }
}
