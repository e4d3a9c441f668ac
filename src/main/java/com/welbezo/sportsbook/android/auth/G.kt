/*
 * Renders the login screen for a navigation destination. AuthNavHostComposable carries the nav
 * controller, result navigator and callbacks. Its invoke extension resolves biometric dependencies
 * from Koin and builds attempt, change and success actions. It also builds a link click handler
 * from the Android context and modal controller, then passes all four to LoginScreen.
 */
package com.welbezo.sportsbook.android.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.api.ats.LambdaDispatcher
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.screens.LoginScreen
import com.welbezo.shared.authenticationV2.login.LoginScreenActions
import com.welbezo.sportsbook.android.bottomnav.LocalModalController
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext

/** Holds what the route's composable content needs from its nav graph. */
internal class AuthNavHostComposable(
    val navController: NavController,
    val loginHandler: AuthResultNavigator,
    val onAuthSuccess: (LoginSuccessDestination) -> Unit,
    val onAuthCancel: (NavigationPath) -> Unit,
)

@Composable
internal operator fun AuthNavHostComposable.invoke(
    anim: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    /**
     * Read from composition locals, so the link handler uses whatever the enclosing host provides.
     */
    val context = LocalContext.current
    val modalController = LocalModalController.current
    val store = koinInject<BiometricStateHolder>()
    val biometrics: BiometricsCipher = GlobalContext.get().get()
    val onAttempt = remember(store) { StoreUpdateAction(store) }
    val scope = rememberCoroutineScope()
    /**
     * Rebuilt on each recomposition, and takes 1 where the credentials route passes 0.
     */
    val onChange = AuthLaunchAction(scope, store, biometrics, 1)
    /**
     * Keyed on all four captured values, so a changed callback produces a new dispatcher.
     */
    val onSuccess = remember(navController, loginHandler, onAuthSuccess, onAuthCancel) {
        LambdaDispatcher(navController, loginHandler, onAuthSuccess, onAuthCancel, 4)
    }
    val onClick = remember(navController, context, modalController) {
        AuthLinkClickHandler(navController, context, modalController)
    }
    LoginScreen(onAttempt, onChange, onSuccess as (LoginScreenActions) -> Unit, onClick)
}
