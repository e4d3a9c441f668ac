package com.welbezo.shared.ui.components.topbar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Maps the top-bar offset Y into a 0f–1f progress value relative to [threshold],
 * with NaN replaced by 0f. Each new threshold restarts the inner flow so only the latest is collected.
 */
internal suspend fun OffsetCollapsableState.emitProgress(
    collector: FlowCollector<Float>,
    threshold: Float,
) {
    val progressFlow = ProgressOffsetFlow(offset, threshold)
    // Clamp, then replace NaN: y 240 over threshold 120 gives 2, emitted as 1f.
    collector.emitAll(NanSafeProgressFlow(ClampedProgressFlow(progressFlow)))
}
