/*
 * Supplies two ways to get a no-argument callback that pops the navigation back stack: a class
 * wrapping a controller, and a function from NavController to such a callback.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavController

class PopBackStackFunctionRef(
    private val navController: Any?
) : () -> Unit {
    override fun invoke() {
        (navController as androidx.navigation.NavHostController).popBackStack()
    }
}

internal val popBackStackFunctionRef: (NavController) -> () -> Unit =
    { navController -> { navController.popBackStack() } }
