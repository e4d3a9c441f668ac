/*
 * Forwards back presses to the AndroidX activity BackHandler while enabled.
 */
package com.welbezo.shared.utils

import androidx.compose.runtime.Composable

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    androidx.activity.compose.BackHandler(enabled) { onBack() }
}
