/*
 * Fills the available space and centers a loading indicator, so the screen can serve as a
 * navigation destination's content.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator

internal object CasinoLoadingScreen {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both parameters go unused; the signature matches what an animated navigation-compose
        // destination passes to its content.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }
}
