/*
 * Keeps the top bar and the fullscreen flag in step with device orientation: portrait shows the
 * bar, and landscape turns fullscreen on.
 */
package com.welbezo.sportsbook.android.eventdetail.component

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun FullscreenOrientationEffect(
    onShowTopBarChange: (Boolean) -> Unit,
    configuration: Configuration,
    isFullscreen: MutableState<Boolean>
) {
    // Reruns only when orientation changes; any other orientation value both hides the bar and
    // clears fullscreen.
    LaunchedEffect(configuration.orientation) {
        onShowTopBarChange(configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        isFullscreen.value = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
