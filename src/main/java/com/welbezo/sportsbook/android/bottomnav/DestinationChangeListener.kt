package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.v0
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination
import com.welbezo.sportsbook.android.composeable.web.CookieRemover

class DestinationChangeListener(
    val lifecycle: androidx.lifecycle.t,
    val navController: v0,
    val webViewState: CookieRemover,
    val caseIndex: Int
) : (LoginSuccessDestination) -> Unit {
    override fun invoke(destination: LoginSuccessDestination) {
        when (caseIndex) {
            0 -> {
                // A destination that arrives while the lifecycle is below STARTED is dropped here,
                // not queued for later.
                if (lifecycle.b().isAtLeast(androidx.lifecycle.s.STARTED)) {
                    AuthNavigator.handleLoginResult(
                        navController,
                        destination,
                        WebViewClearReference(webViewState)
                    )
                }
            }

            else -> {
                // This case differs from case 0 only in wrapping webViewState in
                // ClearWebReference.
                if (lifecycle.b().isAtLeast(androidx.lifecycle.s.STARTED)) {
                    AuthNavigator.handleLoginResult(navController, destination, ClearWebReference(webViewState))
                }
            }
        }
    }
}
