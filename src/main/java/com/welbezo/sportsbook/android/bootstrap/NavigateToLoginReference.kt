package com.welbezo.sportsbook.android.bootstrap

import androidx.navigation.NavController
import com.welbezo.sportsbook.android.auth.AuthNavigator

/**
 * Wraps AuthNavigator.navigateToLogin on a fixed controller as a callback;
 * BootstrapNavigationCoroutine runs it the first time login is shown.
 */
internal class NavigateToLoginReference(
    private val receiver: NavController,
) : () -> Unit {

    override fun invoke() {

        AuthNavigator.navigateToLogin(receiver)
    }
}
