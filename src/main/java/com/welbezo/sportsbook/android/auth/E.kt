/*
 * Renders the credentials screen for a navigation destination. AuthComposableRoute carries the nav
 * controller and callbacks. Its invoke extension resolves the biometric holder and cipher from
 * Koin, wraps them and the callbacks in action objects, and passes those to CredentialsScreen.
 */
package com.welbezo.sportsbook.android.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.android.betslip.ScreenActionHandler
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.screens.CredentialsScreen
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext

/** Holds what the route's composable content needs from its nav graph. */
internal class AuthComposableRoute(
    val navController: NavController,
    val onAuthSuccess: (RegistrationResult) -> Unit,
    val onAuthCancel: (NavigationPath) -> Unit,
)

@Composable
internal operator fun AuthComposableRoute.invoke(
    anim: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val store = koinInject<BiometricStateHolder>()
    /**
     * Fetched from the global Koin context rather than koinInject, and looked up again on every
     * recomposition.
     */
    val biometrics: BiometricsCipher = GlobalContext.get().get()
    /**
     * Remembered per store, so recomposition reuses one updater until the holder instance changes.
     */
    val onAttempt = remember(store) { StoreUpdateAction(store) }
    val scope = rememberCoroutineScope()
    /**
     * Not remembered, so a new launch action is built on each recomposition.
     */
    val onChange = AuthLaunchAction(scope, store, biometrics, 0)
    val onSuccess = remember(onAuthSuccess, navController, onAuthCancel) {
        ScreenActionHandler(onAuthSuccess, navController, onAuthCancel, 18)
    }
    CredentialsScreen(onAttempt, onChange, onSuccess as (RegistrationScreenActions) -> Unit)
}
