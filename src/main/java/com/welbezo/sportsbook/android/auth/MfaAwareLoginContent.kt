/*
 * Picks the login screen for an auth navigation entry. When the shared login config enables MFA v2
 * it shows the MFA login screen; otherwise it shows the auth navigation screen. Both get the same
 * dismiss callback, result navigator and success callback.
 */
package com.welbezo.sportsbook.android.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.sportsbook.android.auth.screens.AuthNavigationScreen
import com.welbezo.sportsbook.android.auth.screens.MfaLoginScreen

class MfaAwareLoginContent(
    private val onDismiss: () -> Unit,
    private val onEvent: (LoginSuccessDestination) -> Unit,
    private val screenState: AuthResultNavigator,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Read from the service on each composition rather than remembered, so the branch follows
        // the config as of the latest recomposition.
        val mfaV2Enabled = AuthenticationService.get().singleRegLoginConfig.mfaV2Enabled
        if (mfaV2Enabled) {
            // Wraps onEvent as the suspend callback the screens take. Keying remember on onEvent
            // keeps one wrapper across recompositions until the callback changes.
            val function: suspend (LoginSuccessDestination) -> Unit = remember(onEvent) { { onEvent(it) } }
            MfaLoginScreen(onDismiss, function, screenState)
        } else {
            val function: suspend (LoginSuccessDestination) -> Unit = remember(onEvent) { { onEvent(it) } }
            AuthNavigationScreen(onDismiss, function, screenState)
        }
    }
}
