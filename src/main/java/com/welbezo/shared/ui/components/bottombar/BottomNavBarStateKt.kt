@file:JvmName("BottomNavBarStateKt")

package com.welbezo.shared.ui.components.bottombar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Allow access to the navigation bar state in nested App Scope.
 */
val LocalBottomNavBarState: ProvidableCompositionLocal<BottomNavBarState> =
    compositionLocalOf<BottomNavBarState> { DefaultBottomNavBarState() }
