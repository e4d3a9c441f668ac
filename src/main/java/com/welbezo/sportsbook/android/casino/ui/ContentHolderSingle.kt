package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

/**
 * Cached composable lambda for the casino loading content.
 */
object ContentHolderSingle {

    // Created once at class load, wrapping CasinoLoadingScreen with a fixed key that all callers
    // share.
    @JvmField
    val loadingContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        composableLambdaInstance(-166691703, false, @Composable fun AnimatedContentScope.(entry: NavBackStackEntry) {
            CasinoLoadingScreen(this, entry)
        }) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
