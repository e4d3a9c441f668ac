/*
 * Adapts a NavHostController into a plain function value that removes the current destination from
 * the back stack.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

class BackStackPopper(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
