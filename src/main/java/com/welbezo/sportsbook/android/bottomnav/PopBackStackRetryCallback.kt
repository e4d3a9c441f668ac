package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

/**
 * Wraps the navigation action "popBackStack" in a callback function
 * Constructor Param: NavHostController
 **/
class PopBackStackRetryCallback(private val navController: NavHostController): () -> Unit {
    /**
     * Same action as PopBackStackCallback. The popBackStack result is dropped here too.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
