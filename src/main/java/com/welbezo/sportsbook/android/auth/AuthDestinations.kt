package com.welbezo.sportsbook.android.auth

import androidx.camera.core.FullScreenLoading
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.welbezo.android.betslip.BetslipCallback
import com.welbezo.shared.authentication.BiometricsService
import com.welbezo.shared.authentication.CreatePasswordInteractor
import com.welbezo.shared.authentication.OutOfCountryInteractor
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.biometrics.BiometricDisabledState
import com.welbezo.sportsbook.android.auth.biometrics.BiometricPromptData
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContent
import org.koin.compose.koinInject
import org.chromium.support_lib_boundary.util.UtilityHelpers
import org.koin.core.context.GlobalContext

/*
 * Destinations of the auth graph that no route body of the tree covers: each resolves its
 * interactor or view models and hands them to the screen content the tree holds.
 */

/** Keeps [interactor] attached to the screen's lifecycle while the destination is shown. */
@Composable
private fun ObserveLifecycle(interactor: Any) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        // Only interactors that implement LifecycleObserver are registered.
        val observer = interactor as? LifecycleObserver
        observer?.let { lifecycle.addObserver(it) }
        onDispose { observer?.let { lifecycle.removeObserver(it) } }
    }
}

/**
 * Password creation: the interactor's screen (AuthScreenContent variant 0). A login result goes
 * where the login screen sends it: error view data to the login-failed screen, any other
 * result to [onLoginSuccess].
 */
@Composable
fun CreatePasswordContent(
    navController: NavController,
    onLoginSuccess: (LoginSuccessDestination) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val interactor = remember { CreatePasswordInteractor.get() }
    ObserveLifecycle(interactor)
    val onResult: (LoginResult) -> Unit = remember(navController, onLoginSuccess) {
        { result ->
            if (result is LoginResult.FailedWithErrorViewData) {
                AuthResultNavigator(navController, 0).invoke(result.viewData)
            } else {
                onLoginSuccess(LoginSuccessDestination(result.navigation, false))
            }
        }
    }
    AuthScreenContent(onResult, onBack, onClose, 0)(interactor)
}

/**
 * Choose-your-offers: the choose-your-own-offer screen (the route body NavComposableLambda
 * variant 0 draws). Up goes back to welcome, login and registration each replace this screen.
 */
@Composable
fun ChooseYourOffersAcquisitionContent(
    navController: NavController,
    onHandleNavigationPath: (NavigationPath) -> Unit,
) {
    UtilityHelpers.chooseYourOwnOfferScreen(
        null,
        remember(navController) { AuthNavigationAction(navController, 9) },
        remember(navController) { AuthNavigationAction(navController, 10) },
        remember(navController) { AuthNavigationAction(navController, 11) },
        onHandleNavigationPath as (Any?) -> Unit,
    )
}

/** Out-of-country: the interactor's view-state screen (BetslipCallback kind 9). */
@Composable
fun OutOfCountryContent() {
    val context = LocalContext.current
    val interactor = remember { OutOfCountryInteractor.get() }
    ObserveLifecycle(interactor)
    (BetslipCallback(context, 9) as @Composable (Any?) -> Unit)(interactor)
}

/**
 * Biometrics enrolment: the credentials kept by the login are encrypted behind the system
 * biometric prompt; a completed enrolment is stamped, and either way the flow moves on.
 */
@Composable
fun BiometricsRegisterContent(onEnrolled: () -> Unit) {
    val store = koinInject<BiometricStateHolder>()
    val biometrics: BiometricsCipher = remember { GlobalContext.get().get() }
    val title = stringResource(R.string.biometrics_generic_confirm)
    val negativeButtonText = stringResource(android.R.string.cancel)
    LaunchedEffect(Unit) {
        val status = biometrics.encrypt(
            store.biometricState.value,
            BiometricPromptData(title = title, negativeButtonText = negativeButtonText),
        )
        // The disabled-state singleton is what a completed enrolment reports.
        if (status === BiometricDisabledState.INSTANCE) {
            BiometricsService.get().biometricsEnrolled()
        }
        onEnrolled()
    }
    FullScreenLoading()
}
