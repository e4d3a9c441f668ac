/*
 * A no-argument callback that calls navigateUp on its controller instead of popping the back
 * stack.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

class NavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}
