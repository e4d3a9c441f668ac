package com.welbezo.shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.activity.compose.ReportDrawnWhen

/**
 * Reports the UI as drawn based on [predicate].
 *
 * @param predicate Returns whether UI is ready to draw
 */
@Composable
fun ReportDrawWhen(predicate: () -> Boolean) {
    // A new wrapper lambda is created only when the predicate instance changes.
    val isReady = remember(predicate) { { predicate() } }
    ReportDrawnWhen(isReady)
}
