/*
 * Adapts a NavController into a no-argument function that passes it to navigateToLogin each time
 * it is invoked.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.navigation.NavController
import com.welbezo.sportsbook.android.auth.AuthNavigator.navigateToLogin

class NavigateToLoginFunction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navigateToLogin(navController)
    }
}
