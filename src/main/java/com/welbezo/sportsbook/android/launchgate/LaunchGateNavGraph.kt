/*
 * Navigation wiring for the launch gate, built as a sealed family of (Any) -> Unit callbacks that
 * share an activity, a NavController, a BiometricsLaunchAction and a CookieRemover. NavGraph is
 * invoked with a NavGraphBuilder and adds the launch gate screens, a customer support route and
 * the auth graph. It builds a CompleteRegistration from the same four values and hands it to
 * AuthNavigator as the registration callback. CompleteRegistration passes a RegistrationResult on
 * to handleRegistrationResult only while the activity is started.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination
import com.welbezo.sportsbook.android.auth.screens.DispatchingThunk
import com.welbezo.sportsbook.android.bottomnav.BiometricsLaunchAction
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher
import com.welbezo.sportsbook.android.casino.web.accompanist.LambdaDispatcher
import com.welbezo.sportsbook.android.composeable.web.CookieRemover

/**
 * Callbacks take Any and cast inside, so a value of the wrong type fails with a ClassCastException
 * only when the callback is invoked.
 */
@Suppress("UNCHECKED_CAST")
sealed class LaunchGateNavGraph(
    protected val activity: LaunchGateActivity,
    protected val navController: NavController,
    protected val bottomNavState: BiometricsLaunchAction,
    protected val webView: CookieRemover,
) : (Any) -> Unit {

    class NavGraph(
        navController: NavController,
        activity: LaunchGateActivity,
        webView: CookieRemover,
        bottomNavState: BiometricsLaunchAction,
    ) : LaunchGateNavGraph(activity, navController, bottomNavState, webView) {
        /**
         * Registers the three launch gate routes, the customer support route and the auth graph
         * on the given builder.
         */
        override fun invoke(navGraphBuilder: Any) {
            (navGraphBuilder as NavGraphBuilder).apply {
                // Routes are plain string keys, so navigation to these screens has to use exactly
                // these strings.
                composable("LAUNCH_GATE_SCREEN") {
                    LaunchGateScreen(navController)
                }

                composable("LAUNCH_GATE_JOIN_THE_WAITLIST_SCREEN") {
                    JoinTheWaitlistScreen(navController)
                }

                composable("LAUNCH_GATE_WAITLIST_JOINED") {
                    WaitlistJoinedScreen(navController)
                }

                composable("customer_support") {
                    // LaunchedEffect(Unit) runs once when this destination enters composition. It
                    // reports the support click through the activity's lazy dependency and then
                    // pops the route, so the destination draws nothing and acts as a one-shot
                    // action.
                    LaunchedEffect(Unit) {
                        activity.lazyDependency.value.customerSupportClicked()
                        navController.popBackStack()
                    }
                }

                // Arguments are positional, and the casts to function types are unchecked, so a
                // mismatch in order or type only shows up when AuthNavigator calls them.
                AuthNavigator.buildAuthNavGraph(
                    this,
                    navController,
                    CasinoUiDispatcher(activity, 16, navController, webView) as (LoginSuccessDestination) -> Unit,
                    CompleteRegistration(activity, navController, bottomNavState, webView),
                    null,
                    DispatchingThunk(target = activity, kind = 25) as () -> Unit,
                    LambdaDispatcher(25) as (NavigationPath) -> Unit,
                )
            }
        }
    }

    class CompleteRegistration(
        activity: LaunchGateActivity,
        navController: NavController,
        bottomNavState: BiometricsLaunchAction,
        webView: CookieRemover,
    ) : LaunchGateNavGraph(activity, navController, bottomNavState, webView) {
        override fun invoke(registrationResult: Any) {
            // Results that arrive while the activity is below STARTED, for example in the
            // background, are dropped rather than queued.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                AuthNavigator.handleRegistrationResult(
                    navController,
                    registrationResult as RegistrationResult,
                    bottomNavState as () -> Unit,
                    ClearWebViewRetryAction(webView),
                )
            }
        }
    }
}
