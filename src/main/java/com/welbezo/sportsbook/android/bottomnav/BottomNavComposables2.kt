package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object BottomNavComposables2 {
    /**
     * Each holder wraps one content singleton. Keep every holder paired with its own content.
     */
    val composableFirst: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = BottomNavComposableContent.first
    val composableSecond: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = BottomNavComposableContent.second
}
