/*
 * Forwards a login destination to AuthNavigator.handleLoginResult together with the nav controller
 * and a wrapper around the CookieRemover. The call happens only while the lifecycle is at least
 * STARTED; otherwise it is dropped, not queued. caseIndex chooses the wrapper type.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination
import com.welbezo.sportsbook.android.composeable.web.CookieRemover

class DestinationChangeListener(
    val lifecycle: Lifecycle,
    val navController: NavHostController,
    val webViewState: CookieRemover,
    val caseIndex: Int
) : (LoginSuccessDestination) -> Unit {
    override fun invoke(destination: LoginSuccessDestination) {
        // caseIndex 0 uses WebViewClearReference, and every other value, including negatives, uses
        // ClearWebReference.
        when (caseIndex) {
            0 -> {
                // For example, in the CREATED state this check fails and nothing happens, while
                // STARTED and RESUMED pass.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    AuthNavigator.handleLoginResult(
                        navController,
                        destination,
                        WebViewClearReference(webViewState)
                    )
                }
            }

            else -> {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    AuthNavigator.handleLoginResult(navController, destination, ClearWebReference(webViewState))
                }
            }
        }
    }
}
