package com.welbezo.sportsbook.android.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.welbezo.sportsbook.android.auth.screens.WelcomeScreen

/**
 * Body of the welcome destination. The AuthResultNavigator is kept across recompositions and
 * rebuilt only when navController differs, so WelcomeScreen gets the same callback instance
 * otherwise.
 */
class AuthRouteContent(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The scope and back-stack entry are not used further.
        // Recreate the callback only when the nav controller changed
        val function = remember(navController) { AuthResultNavigator(navController, 4) }
        WelcomeScreen(function)
    }
}
