/*
 * Wraps a NavController as a no-argument callback that calls popBackStack and discards its result.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.navigation.NavController

private class NavControllerPopBackStackReference(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
