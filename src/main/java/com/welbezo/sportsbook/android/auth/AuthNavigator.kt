/*
 * Registers the authentication screens on a navigation graph and provides static helpers that move
 * between them and react to login and registration outcomes. buildAuthNavGraph runs while the
 * graph is built. It settles the optional callbacks first, then binds each destination type to its
 * content and hands those callbacks down. The result handlers mostly pop the current screen
 * through goBack and only then navigate onward, so the next screen takes the popped screen's place
 * on the back stack. pendingLoginErrorViewData is shared mutable state that the registration
 * handler writes just before it opens PromoDetailsScreen.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.shared.wallet.component.generated.IndexedFunction
import androidx.camera.core.FullScreenLoading
import androidx.compose.material3.Surface
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.LoginEntryPoint
import com.welbezo.shared.authentication.PreRegistrationSplashPromptCheckService
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.RegistrationNavigationDestination
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.analytics.ExtremePushAnalytics
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.auth.screens.ViewModelScreen
import com.welbezo.sportsbook.android.navigation.BiometricsAccessScreen
import com.welbezo.sportsbook.android.navigation.BiometricsRegisterScreen
import com.welbezo.sportsbook.android.navigation.ChooseYourOffersAcquisitionScreen
import com.welbezo.sportsbook.android.navigation.CreatePasswordScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordVerificationScreen
import com.welbezo.sportsbook.android.navigation.LoadingScreen
import com.welbezo.sportsbook.android.navigation.LoginAuthFailedScreen
import com.welbezo.sportsbook.android.navigation.LoginScreen
import com.welbezo.sportsbook.android.navigation.MfaAuthScreen
import com.welbezo.sportsbook.android.navigation.NonLiveStateSplashScreen
import com.welbezo.sportsbook.android.navigation.OutOfCountryScreen
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreen
import com.welbezo.sportsbook.android.navigation.RegistrationScreen
import com.welbezo.sportsbook.android.navigation.WelcomeScreen

/**
 * Because this is an object, pendingLoginErrorViewData is one process-wide slot, shared by every
 * caller and every graph built here.
 */
object AuthNavigator {

/** Login error handed over from registration to the screen that shows it. */
var pendingLoginErrorViewData: LoginFailedViewData? = null

/**
 * Builds the authentication section of the nav graph:
 * login, registration, MFA, biometrics, and password recovery flows.
 */
fun buildAuthNavGraph(
    navGraphBuilder: NavGraphBuilder,
    navController: NavController,
    onLoginSuccess: (LoginSuccessDestination) -> Unit,
    onRegister: (RegistrationResult) -> Unit,
    onNavigateUp: (() -> Unit)? = null,
    onBiometricsSkipped: (() -> Unit)? = null,
    onHandleNavigationPath: (NavigationPath) -> Unit,
    breakpointReached: Boolean = true,
): Unit = with(navGraphBuilder) {
    // A null callback takes its default: up navigation, a single pop, and up navigation again
    // once biometrics are enrolled.
    val onNavigateUp: () -> Unit = onNavigateUp ?: { navController.navigateUp() }
    // The default skip action is a single pop, so declining biometrics only removes the dialog and
    // leaves the screen beneath it showing.
    val onBiometricsSkipped: () -> Unit = onBiometricsSkipped ?: { navController.popBackStack() }
    // This wraps the resolved onNavigateUp, so enrolment uses the caller's up action when one is
    // passed and navigateUp otherwise.
    val onBiometricsEnrolled: () -> Unit = { onNavigateUp() }

    // This is a single pop, the same action as the default biometrics skip, and it is used as
    // CreatePasswordScreen's close action.
    val closeAuthFlow: () -> Unit = { navController.popBackStack() }

    // Biometrics prompt is shown as a dialog that can't be dismissed by back press or outside taps.
    dialog<BiometricsAccessScreen>(
        dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        // AuthComposeLambda returns a function, and that function is called here with the dialog's
        // back stack entry.
        AuthComposeLambda(
            breakpointReached,
            onBiometricsSkipped,
            onLoginSuccess,
        )(it)
    }

    composable<WelcomeScreen> {
        AuthRouteContent(
            navController = navController,
        )(this, it)
    }

    composable<RegistrationScreen> {
        AuthComposableRoute(
            navController,
            onRegister,
            onHandleNavigationPath,
        )(this, it)
    }

    // Login closes through AuthNavigator.close, a single pop like closeAuthFlow, while the other
    // screens use their own pop or onNavigateUp callbacks.
    composable<LoginScreen> {
        // A fresh AuthResultNavigator with index 0 is built each time this destination's content
        // runs. The MFA screen below builds one with the same arguments.
        AuthNavHostComposable(
            navController,
            AuthResultNavigator(navController, 0),
            onLoginSuccess,
            onHandleNavigationPath,
        )(this, it)
    }

    composable<ForgotPasswordScreen> {
        ViewModelScreen(
            onNavigateUp = onNavigateUp,
        )
    }

    // Dismissing MFA uses the resolved up action, and a completed login goes to onLoginSuccess,
    // the same callback the login and biometrics screens receive.
    composable<MfaAuthScreen> {
        MfaAwareLoginContent(
            onDismiss = onNavigateUp,
            onEvent = onLoginSuccess,
            screenState = AuthResultNavigator(navController, 0),
        )(this, it)
    }

    composable<BiometricsRegisterScreen> {
        BiometricsRegisterContent(
            onEnrolled = onBiometricsEnrolled,
        )
    }

    // PromoDetailsScreen and LoginAuthFailedScreen both pass routeIndex 0. The splash screen
    // passes 1 and the verification screen passes 2.
    composable<PromoDetailsScreen> {
        AuthRouteContent2(
            navController = navController,
            routeIndex = 0,
        )(this, it)
    }

    composable<NonLiveStateSplashScreen> {
        AuthRouteContent2(
            navController = navController,
            routeIndex = 1,
        )(this, it)
    }

    composable<ForgotPasswordVerificationScreen> {
        AuthRouteContent2(
            navController = navController,
            routeIndex = 2,
        )(this, it)
    }

    composable<LoadingScreen> {
        // This destination gets no navigation callbacks, so this content cannot lead away from the
        // loading screen.
        FullScreenLoading()
    }

    // Back and close are wired separately, but both currently perform one popBackStack.
    composable<CreatePasswordScreen> {
        CreatePasswordContent(
            navController = navController,
            onLoginSuccess = onLoginSuccess,
            onBack = { navController.popBackStack() },
            onClose = closeAuthFlow,
        )
    }

    composable<ChooseYourOffersAcquisitionScreen> {
        // Surface gives this screen Material's background and content colours, which the other
        // destinations here do not add.
        Surface {
            ChooseYourOffersAcquisitionContent(
                navController = navController,
                onHandleNavigationPath = onHandleNavigationPath,
            )
        }
    }

    composable<LoginAuthFailedScreen> {
        AuthRouteContent2(
            navController = navController,
            routeIndex = 0,
        )(this, it)
    }

    composable<OutOfCountryScreen> {
        // No controller or callbacks are passed, so this screen receives no way to navigate away.
        OutOfCountryContent()
    }
}

/**
 * The pop always happens before then runs, so any navigate inside then pushes onto the stack
 * without the popped screen. The Boolean from popBackStack is ignored, so then still runs when
 * nothing was popped.
 */
@JvmStatic
fun goBack(navController: NavController, then: (NavController) -> Unit = {}) {
    navController.popBackStack()
    then(navController)
}

/** Pops the current auth screen only, not earlier auth screens below it. */
@JvmStatic
fun close(navController: NavController) {
    navController.popBackStack()
}

@JvmStatic
fun navigateToLogin(navController: NavController): Unit = with(navController) {
    // With WELCOME, each call pushes a new WelcomeScreen. With LOGIN_V2, launchSingleTop reuses a
    // LoginScreen that is already on top instead of adding a second one.
    when (AuthenticationService.get().loginEntryPoint) {
        LoginEntryPoint.WELCOME -> {
            navigate(WelcomeScreen)
        }

        LoginEntryPoint.LOGIN_V2 -> {
            navigate(LoginScreen) { launchSingleTop = true }
        }
    }
}

// ── Auth callback handlers ─────────────────────

@JvmStatic
fun handleLoginResult(
    navController: NavController,
    result: LoginSuccessDestination,
    clearBrowserCookies: () -> Unit,
): Unit = with(navController) {
    // RETRY does nothing and leaves the current screen in place, unlike every other branch, which
    // pops first.
    when (result.destination) {
        LoginNavigationDestination.MFA -> {
            // The IndexedFunction instance is cast to a controller callback and runs after the
            // pop.
            goBack(this, IndexedFunction(27) as (NavController) -> Unit)
        }
        LoginNavigationDestination.HOMEPAGE -> {
            // On HOMEPAGE the auth screen is popped first. Cookies are cleared next, then the
            // global prompt flow starts, and only after that is a Unit sent to the deeplink
            // publisher.
            goBack(this) { }
            clearBrowserCookies()
            GlobalPromptListenerService.get().startPromptFlow()
            org.koin.core.context.GlobalContext.get().get<DeeplinkManager>().deeplinkPublisher.tryEmit(Unit)
        }
        LoginNavigationDestination.RETRY -> {}
        LoginNavigationDestination.ACCOUNT_RECOVERY -> {
            goBack(this, IndexedFunction(28) as (NavController) -> Unit)
        }
        LoginNavigationDestination.ENABLE_BIOMETRICS -> {
            goBack(this, IndexedFunction(29) as (NavController) -> Unit)
        }
        LoginNavigationDestination.COLLECT_PASSWORD -> {
            // The current auth screen is swapped for CreatePasswordScreen: pop, then push.
            goBack(this) {
                navigate(CreatePasswordScreen)
            }
        }
    }
}

@JvmStatic
fun handleRegistrationResult(
    navController: NavController,
    result: RegistrationResult,
    clearCredentials: () -> Unit,
    clearBrowserCookies: () -> Unit,
): Unit = with(navController) {
    when (result.navigation) {
        // RETRY keeps the registration screen; no pop takes place.
        RegistrationNavigationDestination.RETRY -> {}
        RegistrationNavigationDestination.ENABLE_BIOMETRICS -> {
            goBack(this) {
                navigate(BiometricsRegisterScreen)
            }
        }
        RegistrationNavigationDestination.ACCOUNT_CREATED_LOGIN_ERROR_VIEW_DATA -> {
            goBack(this) {
                // The safe cast means a result that is not Success, or a Success whose
                // loginErrorViewData is null, leads to the pop alone with no navigation. Only a
                // non-null error is stored and followed by PromoDetailsScreen.
                val loginError = (result as? RegistrationResult.Success)?.loginErrorViewData
                if (loginError != null) {
                    pendingLoginErrorViewData = loginError
                    navigate(PromoDetailsScreen)
                }
            }
        }
        RegistrationNavigationDestination.ACCOUNT_CREATED -> {
            // This branch calls popBackStack directly rather than goBack. It then runs the same
            // tail as a HOMEPAGE login, but clears credentials after clearing cookies.
            popBackStack()
            clearBrowserCookies()
            clearCredentials()
            GlobalPromptListenerService.get().startPromptFlow()
            org.koin.core.context.GlobalContext.get().get<DeeplinkManager>().deeplinkPublisher.tryEmit(Unit)
        }
        RegistrationNavigationDestination.ACCOUNT_CREATED_LOGIN_NEEDED -> {
            // After the pop, navigateToLogin chooses WelcomeScreen or LoginScreen according to the
            // service's current loginEntryPoint.
            goBack(this) {
                navigateToLogin(this)
            }
        }
    }
}

@JvmStatic
fun launchRegistrationFromBottomNav(navController: NavController): Unit = with(navController) {
    // launchSingleTop stops repeated bottom-nav taps from stacking WelcomeScreen copies while it
    // is already on top.
    navigate(WelcomeScreen) {
        launchSingleTop = true
    }
}

@JvmStatic
fun startRegistration(navController: NavController): Unit = with(navController) {
    // The join press is recorded first, and the same "registration_started" event then goes to
    // both analytics delegates. Those delegates come from Koin's global context, so Koin must
    // already be started.
    AuthenticationService.get().joinButtonPressed()
    org.koin.core.context.GlobalContext.get()
        .get<AmplitudeAnalyticsDelegate>()
        .trackEvent("registration_started", emptyMap())
    org.koin.core.context.GlobalContext.get()
        .get<ExtremePushAnalytics>()
        .trackEvent("registration_started", emptyMap())
    // WelcomeScreen is pushed before the optional splash, so leaving the splash returns to
    // WelcomeScreen.
    navigate(WelcomeScreen)
    if (PreRegistrationSplashPromptCheckService.get().shouldPromptSplashScreen()) {
        navigate(NonLiveStateSplashScreen)
    }
}
}
