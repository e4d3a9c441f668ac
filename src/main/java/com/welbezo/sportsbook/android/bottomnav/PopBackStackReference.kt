/*
 * Function object that pops the top destination off the given navigation controller's back stack.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

class PopBackStackReference(private val navController: NavHostController)  : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
