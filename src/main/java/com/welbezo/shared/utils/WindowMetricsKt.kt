/*
 * Exposes the WindowMetrics object through a composition local whose default value is that object.
 */
package com.welbezo.shared.utils

import androidx.compose.runtime.compositionLocalOf

val LocalWindowMetrics = compositionLocalOf { WindowMetrics }
