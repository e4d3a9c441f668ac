package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavBackStackEntry

/**
 * The back stack entry of the destination being shown, read by destination content to build its
 * navigation path. Reading it with none provided throws.
 */
val LocalBackStackEntry: ProvidableCompositionLocal<NavBackStackEntry> =
    compositionLocalOf { throw IllegalStateException("No LocalBackStackEntry provided") }
