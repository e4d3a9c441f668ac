/*
 * Draws one of six destinations chosen by variant. The three untyped constructor values are cast
 * to whatever that branch expects. The destinations are a promotion toaster, the big-win bet
 * content, a route given a duplicateEmail argument, the onboarding start, the notification
 * permission prompt and a deposit amount route. Each branch remembers its handlers, keyed on the
 * values they wrap. A value of the wrong type for a variant fails with a ClassCastException at its
 * cast.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.welbezo.android.betslip.BetslipContentLambda
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.shared.ui.marquee.MarqueeRestartAction
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.auth.AuthNavigationAction
import com.welbezo.sportsbook.android.auth.screens.ScreenActionDispatcher
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.navigation.DepositAmountScreen
import com.welbezo.sportsbook.android.onboarding.screens.NotificationPermissionScreen
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import com.welbezo.sportsbook.android.onboarding.ui.OnboardingStartNavigator
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags
import com.welbezo.sportsbook.android.onboarding.ui.PermissionRequestAction
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetRoute
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents
import org.slf4j.helpers.l
import com.welbezo.sportsbook.shared.models.PromotionInformation

/**
 * The meaning of first, second and third depends on variant; any value other than 0 to 4 takes the
 * deposit-amount branch.
 */
class ComposableRouteContent(
    val first: Any?,
    val variant: Int,
    val second: Any?,
    val third: Any?,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The suppression covers the casts of the untyped values and the remembered handlers to
     * function types.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each property is read once into a local, and each branch then casts those locals.
        val third = this.third
        val second = this.second
        val first = this.first
        // Each variant renders a different navigation destination.
        when (variant) {
            // Variant 0: first is the PromotionInformation shown, second the betslip content and
            // third the view model that the action wraps.
            0 -> {
                val promotionViewModel = third as PromotionViewModel
                // The action is rebuilt only when the view model differs from the last pass.
                // Otherwise the same instance is reused across recompositions.
                val onAction = remember(promotionViewModel) { ViewModelActionReference(promotionViewModel) }
                // No input is checked here, so the restart action is created once and kept.
                val onRestart = remember { MarqueeRestartAction(29) }
                val betslipContent = second as BetslipContentLambda
                ToasterComponents.PromotionToaster(first as PromotionInformation, betslipContent, onAction as () -> Unit, onRestart = onRestart as () -> Unit)
            }
            // Variant 1: first is the nav controller, second a navigate callback, and third the
            // navigation-path handler passed to the big-win content.
            1 -> {
                val navController = first as NavHostController
                val onBack = remember(navController) { NavigationActions(navController, 22) }
                val onNavigate = second as (Any?) -> Unit
                val onAction = remember(onNavigate) { ActionInvoker(onNavigate, 25) }
                // Wraps the same controller as onBack but with a different number, so it is its
                // own action instance.
                val onSecondaryAction = remember(navController) { NavigationActions(navController, 23) }
                // Also keyed on entry, so a new back stack entry gets a new dispatcher.
                val onEntryAction = remember(navController, entry) { ScreenActionDispatcher(14, navController, entry) }
                // A missing arguments bundle or a missing betid key gives an empty bet id rather
                // than null.
                val betId = entry.arguments?.getString("betid") ?: ""
                BigWinBetRoute(betId)
                // The link handler is rebuilt when either the controller or the navigate callback
                // changes.
                val onLinkClick = remember(navController, onNavigate) { LinkClickHandler(navController, onNavigate, 14) }
                // The four actions fill onClose, onContactSupport, onW9 and onSettlement in that
                // order, so the secondary navigation action becomes onW9 and the entry dispatcher
                // becomes onSettlement.
                AuthContent.showContent(onBack as () -> Unit, onAction as () -> Unit, onSecondaryAction as () -> Unit,
                    onEntryAction as () -> Unit, betId, third as (Any?) -> Unit, onLinkClick)
            }
            // Variant 2: first is the nav controller, second a NavigationActions2 and third the
            // navigate callback; duplicateEmail stays null when the argument is absent.
            2 -> {
                val duplicateEmail = entry.arguments?.getString("duplicateEmail")
                val navController = first as NavHostController
                val onNavigate = third as (Any?) -> Unit
                // Keyed on the controller and the callback, like the link handlers in the other
                // branches.
                val onAction = remember(navController, onNavigate) { BetslipActionHandler(navController, onNavigate, 9) }
                val navigationActions = second as NavigationActions2
                org.slf4j.helpers.n.l(first as NavHostController, navigationActions, duplicateEmail, onAction)
            }
            // Variant 3 shows Loading while onboarding navigation starts; first is the onboarding
            // activity, second the controller and third the permission flags.
            3 -> {
                Loading()
                val onBoardingActivity = first as OnBoardingActivity
                val navController = second as NavHostController
                val permissionFlags = third as PermissionFlags
                val startNavigator = remember(onBoardingActivity, navController, permissionFlags) {
                    OnboardingStartNavigator(onBoardingActivity, navController, permissionFlags)
                }
                // Because it is keyed on Unit, the effect runs once when this branch enters
                // composition; it is not restarted on recomposition, even if the navigator is
                // rebuilt for new inputs.
                LaunchedEffect(Unit) { startNavigator.navigate() }
            }
            4 -> {
                // Variant 4: first is the permission flags, second the continue callback and third
                // the permission launcher, which is cast only when the prompt is shown.
                val shouldShowPrompt = (first as PermissionFlags).shouldShowNotificationPrompt
                val onContinue = second as () -> Unit
                if (!shouldShowPrompt) {
                    // This call happens during composition, so it runs again on every
                    // recomposition of this branch while no prompt is needed.
                    onContinue.invoke()
                } else {
                    val launcher = third as ActivityResultLauncher<String>
                    // Keyed on the launcher, so a new launcher instance gets a new request action.
                    val onRequestPermission = remember(launcher) { PermissionRequestAction(launcher, 2) }
                    NotificationPermissionScreen(onRequestPermission, onContinue)
                }
            }
            else -> {
                // Every other variant lands here; the deposit id comes from the typed
                // DepositAmountScreen route, first is the controller, second the close callback
                // and third the navigation handler.
                val id = entry.toRoute<DepositAmountScreen>().id
                val navController = first as NavHostController
                val onBack = remember(navController) { AuthNavigationAction(navController, 25) }
                val onClose = second as () -> Unit
                // Remembered on onClose, then cast to () -> Unit when passed on.
                val onDismiss = remember(onClose) { SwitchableCallback(onClose, 21) }
                org.slf4j.helpers.n.DepositAmountRoute(id, onBack, onDismiss as () -> Unit, third as (Any?) -> Unit)
            }
        }
    }
}
