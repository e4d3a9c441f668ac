/*
 * Wraps a NavController as a plain String callback that navigates to the given route.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.navigation.NavController

private class NavControllerNavigateReference(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        navController.navigate(p1)
    }
}
