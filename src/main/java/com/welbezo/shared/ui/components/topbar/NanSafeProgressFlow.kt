package com.welbezo.shared.ui.components.topbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Replaces NaN emissions with 0f before downstream consumption. */
internal class NanSafeProgressFlow(
    private val upstream: Flow<Float>,
) : Flow<Float> {
    /** Replaces any incoming NaN with 0f and emits the result to [collector]. */
    override suspend fun collect(collector: FlowCollector<Float>) {
        // After this stage progress is never NaN, so a 0f offset over a zero threshold reports 0f.
        upstream.collect(NanSafeProgressCollector(collector))
    }
}
