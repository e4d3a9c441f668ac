/*
 * Exposes the controller's popBackStack as a no-argument function, discarding its Boolean result.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.navigation.NavController

class PopBackStackFunction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
