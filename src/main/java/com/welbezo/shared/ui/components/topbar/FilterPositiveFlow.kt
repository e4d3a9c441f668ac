package com.welbezo.shared.ui.components.topbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes through only values greater than zero. */
internal class FilterPositiveFlow(
    private val upstream: Flow<Float>,
) : Flow<Float> {
    /** Filters the upstream flow so only positive values reach [collector]. */
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Dropped values produce no emission, so downstream keeps its previous value rather than
        // receiving 0f.
        upstream.collect(FilterPositiveCollector(collector))
    }
}
