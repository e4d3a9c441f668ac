/*
 * Wraps popBackStack on a given NavController as a function object callers can invoke.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavController

class PopBackStackAction2(private val navController: NavController) : () -> Unit {
    override operator fun invoke() {
        navController.popBackStack()
    }
}
