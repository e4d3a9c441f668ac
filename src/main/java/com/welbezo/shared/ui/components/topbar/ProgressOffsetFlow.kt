package com.welbezo.shared.ui.components.topbar

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the offset Y from [upstream] into a progress value relative to [threshold]. */
internal class ProgressOffsetFlow(
    private val upstream: Flow<Offset>,
    private val threshold: Float,
) : Flow<Float> {
    /** Collects through the map operator and emits the progress to [collector]. */
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect subscribes to upstream anew, and the threshold is fixed per instance, so a
        // different threshold needs a new flow.
        upstream.collect(ProgressMapCollector(collector, threshold))
    }
}
