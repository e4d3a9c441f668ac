/*
 * Wraps AuthNavigator.navigateToLogin around one stored NavController as a reusable no-argument
 * function.
 */
package com.welbezo.sportsbook.android.auth

import androidx.navigation.NavController

/** [() -> Unit] holder for [navigateToLogin]. */
class NavigateToLoginAction(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        AuthNavigator.navigateToLogin(receiver)
    }
}
