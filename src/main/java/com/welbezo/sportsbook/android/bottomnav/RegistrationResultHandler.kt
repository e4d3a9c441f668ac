package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.v0
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.composeable.web.CookieRemover

class RegistrationResultHandler(
    val lifecycle: androidx.lifecycle.t,
    val navController: v0,
    val registrationFlow: BiometricsLaunchAction,
    val webViewState: CookieRemover,
    val caseIndex: Int
) : (RegistrationResult) -> Unit {
    override fun invoke(registrationResult: RegistrationResult) {
        when (caseIndex) {
            0 -> {
                // A result that arrives below STARTED is discarded. No callback is created and
                // AuthNavigator is not called.
                if (lifecycle.b().isAtLeast(androidx.lifecycle.s.STARTED)) {
                    // A new callback wrapper is built for every accepted result rather than being
                    // kept.
                    val callback = WebViewClearCallback(webViewState)
                    AuthNavigator.handleRegistrationResult(
                        navController,
                        registrationResult,
                        registrationFlow,
                        callback
                    )
                }
            }

            else -> {
                // This case uses the same STARTED gate as case 0. Only the callback type,
                // WebClearFunctionRef, differs.
                if (lifecycle.b().isAtLeast(androidx.lifecycle.s.STARTED)) {
                    val callback = WebClearFunctionRef(webViewState)
                    AuthNavigator.handleRegistrationResult(
                        navController,
                        registrationResult,
                        registrationFlow,
                        callback
                    )
                }
            }
        }
    }
}
