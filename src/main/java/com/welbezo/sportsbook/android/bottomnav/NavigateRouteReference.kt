/*
 * Wraps a NavHostController as a function that navigates to the given route string.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

class NavigateRouteReference(
    private val receiver: NavHostController
) : (String) -> Unit {
    override fun invoke(p0: String): Unit =
        receiver.navigate(p0)
}
