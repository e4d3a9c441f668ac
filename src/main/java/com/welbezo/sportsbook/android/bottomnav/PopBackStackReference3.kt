/*
 * Wraps a NavHostController as a callback that pops one back-stack entry.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

class PopBackStackReference3(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
