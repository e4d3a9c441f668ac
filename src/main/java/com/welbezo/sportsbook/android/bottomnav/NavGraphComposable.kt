package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.sportsbook.android.bottomnav.screens.account.ScreenContent
import com.welbezo.sportsbook.android.viewmodels.Use
import org.chromium.support_lib_boundary.util.cancelTransactionStatusScreen
import okhttp3.internal.platform.t
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.sportsbook.android.fancash.convertv2.ConfirmationScreen
import com.welbezo.sportsbook.android.launchgate.LaunchGateContent
import com.welbezo.sportsbook.android.launchgate.LaunchGateDialog
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreen
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentScreen
import com.welbezo.sportsbook.android.onboarding.ui.NavigationAction
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictDepositMethodsRoute
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictWithdrawalCancellationRoute
import com.welbezo.sportsbook.android.settings.ui.NotificationSettingsScreen
import com.welbezo.sportsbook.android.wallet.navigation.CancelTransactionStatusDestination

/**
 * Composable content of several navigation graph destinations, selected by the route index.
 */
class NavGraphComposable(
    val navController: NavHostController,
    /**
     * Fixed at construction and used on every invoke to pick the screen. Indexes 0 to 13 have
     * their own case, and any other value, negatives included, goes to default.
     */
    val routeIndex: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Each action below is remembered on navController, the only value it captures, so it is
     * rebuilt only when navController changes.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = navController
        when (routeIndex) {
            0 -> {
                val onBackNavigation = remember(navController) { PopBackStackAction3(navController) }
                val onLearnMore = remember(navController) { NavigationActions2(navController, 12) }
                MfaEnrollmentScreen(onBackNavigation, onLearnMore)
            }
            1 -> {
                val onNavigateBack = remember(navController) { PopBackStackCallback(navController) }
                val onNavigateToTermsConditions = remember(navController) { NavigateRouteReference(navController) }
                // The account security page: ScreenContent's kind 0 on the SecurityInteractor, started and resumed with the
                // entry's lifecycle as the app's other interactor screens are (on resume it reloads the MFA profile).
                Use<SecurityInteractor> {
                    val lifecycle = LocalLifecycleOwner.current.lifecycle
                    DisposableEffect(lifecycle, effect = remember(this, lifecycle) { LifecycleObserverEffect(lifecycle, this, false, 0) })
                    ScreenContent(onNavigateBack, onNavigateToTermsConditions as (String?) -> Unit, 0)(this)
                }
            }
            2 -> {
                // The two actions differ only in the number passed, 1 and 2. Swapping the
                // numbers swaps which action reaches ConfirmationScreen first.
                val firstAction = remember(navController) { NavigationActions(navController, 1) }
                val secondAction = remember(navController) { NavigationActions(navController, 2) }
                ConfirmationScreen(firstAction as () -> Unit, secondAction as () -> Unit)
            }
            3 -> {
                val popBackStackAction = remember(navController) { PopBackStackFunction2(navController) }
                NotificationSettingsScreen(popBackStackAction)
            }
            4 -> {
                val onBackPress = remember(navController) { NavigationActions(navController, 10) }
                com.launchdarkly.sdk.android.integrations.a.o(onBackPress as () -> Unit)
            }
            5 -> {
                val popBackStackAction = remember(navController) { PopBackStackReference(navController) }
                androidx.versionedparcelable.a.FanCashEmailVerificationRoute(popBackStackAction)
            }
            6 -> {
                // The arguments bundle can be null. In that case it is handled the same way as a
                // bundle without an id: getString returns null for an absent key, so a missing id
                // and a missing bundle both leave string null.
                val string = entry.arguments?.getString("id")
                // Only shown when the route carries an id argument
                if (string != null) {
                    val onNavigate = remember(navController) { NavigationHandler(navController, 13) }
                    val onBackPress = remember(navController) { BackStackPopReference(navController) }
                    androidx.camera.core.impl.utils.executor.h.i(string, onNavigate as (String) -> Unit, onBackPress)
                }
            }
            7 -> {
                // A null bundle gives cancel_status false. That matches what getBoolean returns
                // when the key is absent.
                val bundle = entry.arguments
                val data = CancelTransactionStatusScreenPayloadData(bundle?.getBoolean("cancel_status") ?: false)
                CancelTransactionStatusDestination(data)
                val onBackPress = remember(navController) { NavigationActions(navController, 18) }
                org.chromium.support_lib_boundary.util.UtilityHelpers.cancelTransactionStatusScreen(data, onBackPress as () -> Unit)
            }
            8 -> {
                // No callbacks are built in this case. navController goes straight to the screen
                // call.
                okhttp3.internal.platform.l.t(navController)
            }
            9 -> {
                // This case builds three actions from the numbers 25, 26 and 27. Each one is
                // rebuilt on its own navController check.
                val onBackPress = remember(navController) { NavigationActions(navController, 25) }
                val onNavigateHome = remember(navController) { NavigationActions(navController, 26) }
                val onNavigateToStates = remember(navController) { NavigationActions(navController, 27) }
                LaunchGateContent(onBackPress as () -> Unit, onNavigateHome as () -> Unit, onNavigateToStates as () -> Unit)
            }
            10 -> {
                // Back pops the back stack here, while home still uses NavigationActions with 28.
                val onBackPress = remember(navController) { BackStackPopper(navController) }
                val onNavigateHome = remember(navController) { NavigationActions(navController, 28) }
                LaunchGateScreen(onBackPress, onNavigateHome as () -> Unit)
            }
            11 -> {
                val onBackPress = remember(navController) { NavigationActions(navController, 29) }
                LaunchGateDialog(onBackPress as () -> Unit)
            }
            12 -> {
                // This case passes 3 and 4 to NavigationAction, the next case passes 5 and 6, and
                // default passes 10. Each route keeps its own numbers.
                val onBackPress = remember(navController) { NavigationAction(navController, 3) }
                val onNavigateHome = remember(navController) { NavigationAction(navController, 4) }
                RestrictDepositMethodsRoute(onBackPress as () -> Unit, onNavigateHome as () -> Unit)
            }
            13 -> {
                val onBackPress = remember(navController) { NavigationAction(navController, 5) }
                val onNavigateHome = remember(navController) { NavigationAction(navController, 6) }
                RestrictWithdrawalCancellationRoute(onBackPress as () -> Unit, onNavigateHome as () -> Unit)
            }
            else -> {
                // Reached for every routeIndex not listed above, so an unknown index shows this
                // screen instead of failing.
                val onBackPress = remember(navController) { BackStackPopAction2(navController) }
                val onNavigateHome = remember(navController) { NavigationAction(navController, 10) }
                androidx.work.impl.h(onBackPress, onNavigateHome as () -> Unit)
            }
        }
    }
}
