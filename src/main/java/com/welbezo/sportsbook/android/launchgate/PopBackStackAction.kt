/*
 * Adapts popBackStack to a () -> Unit; each invoke pops once and discards the returned Boolean.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.navigation.NavController

class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
