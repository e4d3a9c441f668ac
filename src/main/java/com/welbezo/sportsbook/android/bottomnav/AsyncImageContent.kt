package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Destination content whose two navigation callbacks depend only on the navController.
 */
class AsyncImageContent(val navController: NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // The back action is rebuilt only when navController changes, so the same instance
        // survives repeated invocations.
        val backAction = remember(navController) { PopBackStackReference3(navController) }
        // The navigate action follows the same rule.
        val navigateAction = remember(navController) { NavigationActions2(navController, 17) }
        // The back action goes first, then the navigate action.
        coil3.network.g.b(backAction, navigateAction)
    }
}
