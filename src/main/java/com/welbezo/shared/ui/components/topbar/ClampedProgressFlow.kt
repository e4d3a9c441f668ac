package com.welbezo.shared.ui.components.topbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Coerces emitted Floats into the 0f–1f progress range. */
internal class ClampedProgressFlow(
    private val upstream: Flow<Float>,
) : Flow<Float> {
    /** Collects through the map operator and emits clamped progress to [collector]. */
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Output stays within 0f..1f except NaN, which this stage forwards and the NaN stage in
        // emitProgress replaces.
        upstream.collect(ClampedProgressCollector(collector))
    }
}
