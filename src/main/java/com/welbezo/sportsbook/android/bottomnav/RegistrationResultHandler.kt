/*
 * Passes a RegistrationResult to AuthNavigator.handleRegistrationResult along with the nav
 * controller, the biometrics launch action and a cookie-clearing callback. This happens only while
 * the lifecycle is at least STARTED, and results arriving in a lower state are ignored.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.composeable.web.CookieRemover

class RegistrationResultHandler(
    val lifecycle: Lifecycle,
    val navController: NavHostController,
    val registrationFlow: BiometricsLaunchAction,
    val webViewState: CookieRemover,
    val caseIndex: Int
) : (RegistrationResult) -> Unit {
    override fun invoke(registrationResult: RegistrationResult) {
        // caseIndex only decides how the callback is built: 0 wraps webViewState in
        // WebViewClearCallback, and any other value calls webClearFunctionRef.
        when (caseIndex) {
            0 -> {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // A new callback is built on every invoke that passes the lifecycle check.
                    val callback = WebViewClearCallback(webViewState)
                    AuthNavigator.handleRegistrationResult(
                        navController,
                        registrationResult,
                        registrationFlow as () -> Unit,
                        callback
                    )
                }
            }

            else -> {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    val callback = webClearFunctionRef(webViewState)
                    AuthNavigator.handleRegistrationResult(
                        navController,
                        registrationResult,
                        registrationFlow as () -> Unit,
                        callback
                    )
                }
            }
        }
    }
}
