package com.welbezo.sportsbook.android.responsiblegaming

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.work.G
import com.welbezo.sportsbook.android.bottomnav.NavigationHandler
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreen
import com.welbezo.sportsbook.android.limitsv2.LimitsV2Marker
import com.welbezo.sportsbook.android.navigation.NavScreen

/**
 * Destination body that shows one of two limits screens, chosen by featureEnabled, which is fixed
 * at construction.
 */
class ResponsibleGamingRoute(
    val featureEnabled: Boolean,
    val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // featureEnabled cannot change after construction, so switching screens needs a new
        // ResponsibleGamingRoute.
        if (featureEnabled) {
            // The back action depends only on navController and is rebuilt when it changes.
            val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
            // NavigationHandler kind 17 is stored as a Function1; like onBack, it depends only
            // on navController.
            val onNavigate = remember(navController) { NavigationHandler(navController, 17) }
            // Both branches pass back and navigate callbacks of the same shapes.
            G.i(onBack, onNavigate as (LimitsV2Marker) -> Unit)
        } else {
            val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
            // The navigate action takes only navController, so it is kept until the controller
            // changes.
            val onNavigate: (NavScreen) -> Unit = remember(navController) { { screen -> navController.navigate(screen) } }
            LimitsScreen(onBack, onNavigate)
        }
    }
}
