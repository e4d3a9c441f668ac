/*
 * Wraps a NavController as a no-argument callback that calls AuthNavigator.navigateToLogin with it
 * each time it runs.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavController
import com.welbezo.sportsbook.android.auth.AuthNavigator.navigateToLogin

class NavigateToLoginAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navigateToLogin(navController)
    }
}
