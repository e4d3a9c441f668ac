package com.welbezo.shared.utils

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Composable that will check for orientation changes when the configuration changes
 * It will invoke the provided lambda with whether the screen is portrait
 *
 * @param setIsPortrait a lambda that accepts a boolean to determine whether we are in portrait
 */
@Composable
fun listenForOrientationChanges(setIsPortrait: (Boolean) -> Unit) {
    val configuration = LocalConfiguration.current

    // Keyed on orientation, so this runs on first composition and after orientation changes only,
    // not on other configuration changes.
    LaunchedEffect(configuration.orientation) {
        setIsPortrait(configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }
}

/**
 * Square or undefined orientation returns false.
 */
@Composable
fun isPortrait(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
