package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

/**
 * Wraps the navigation action "popBackStack" in a callback function
 * Constructor Param: NavHostController
 **/
class PopBackStackCallback(private val navController: NavHostController): () -> Unit {
    /**
     * The Boolean from popBackStack is dropped, so an empty back stack is silently ignored.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
