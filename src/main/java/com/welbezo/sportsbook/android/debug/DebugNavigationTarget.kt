package com.welbezo.sportsbook.android.debug

import androidx.navigation.NavController

/**
 * The debug menu target: opening it navigates to its route on the given controller.
 */
class DebugNavigationTarget : NavigationTarget {
    val route: String = "debug_menu"

    override fun open(navController: NavController) {
        navController.navigate(route)
    }
}
