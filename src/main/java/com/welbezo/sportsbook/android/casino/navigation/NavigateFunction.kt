/*
 * Wraps a NavController as a function that navigates to the given string route on every call.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.navigation.NavController

class NavigateFunction(
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
