/*
 * Renders one of three responsible-gaming navigation destinations as a composable lambda, choosing
 * the branch from the constructor's variant value: 0 shows the limit gate or its fallback, 1 shows
 * the responsible gaming screen, and any other value takes a third path. The shared navController
 * and account view model are handed to callback objects built inside remember, so each one
 * survives recomposition and is rebuilt only when its keys change. The scope and back-stack entry
 * passed in are never read.
 */
package com.welbezo.sportsbook.android.responsiblegaming

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import com.welbezo.sportsbook.android.bottomnav.LinkClickHandler
import com.welbezo.sportsbook.android.bottomnav.NavigationHandler
import com.welbezo.sportsbook.android.bottomnav.ViewModelActionCallback
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import com.welbezo.sportsbook.android.onboarding.ui.NavigationAction
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingScreen
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.launchdarkly.sdk.android.integrations.f
import com.launchdarkly.sdk.android.O
import com.launchdarkly.sdk.android.n

/** Content of a navigation destination; [variant] selects which destination is rendered. */
internal class ResponsibleGamingScreenContent(
    private val navController: NavHostController,
    private val accountViewModel: UserLimitsViewModel,
    private val onSelect: (Any?) -> Unit,
    private val variant: Int = 0,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any value other than 0 or 1 falls through to the else branch, so a negative or unknown
        // variant still renders instead of failing.
        when (variant) {
            // Shows the gate screen host while the useLimitGateScreen flag is on.
            0 -> {
                if (isFeatureFlagEnabled(FeatureFlags::useLimitGateScreen)) {
                    // The privacy modal is always forced visible here, and the contact-support and
                    // completion callbacks are remembered against onSelect and navController
                    // respectively.
                    ResponsibleGamingGateScreens.renderGateScreenHost(
                        forcePrivacyModalVisible = true,
                        onContactSupport = remember(onSelect) { InputActionDispatcher(onSelect, 21) } as () -> Unit,
                        onComplete = remember(navController) { NavigationHandler(navController, 15) } as (Boolean) -> Unit,
                    )
                } else {
                    // With the flag off, back navigation is passed as a popBackStack reference
                    // together with a callback remembered against both the view model and the
                    // controller.
                    f(
                        navController::popBackStack,
                        remember(accountViewModel, navController) {
                            ViewModelActionCallback(accountViewModel, navController, 1)
                        },
                    )
                }
            }
            1 -> {
                // The link handler is remembered so the lambda below reuses one instance, and each
                // clicked url is wrapped in LinkClick before it is dispatched.
                val onLinkClick = remember(navController, onSelect) { LinkClickHandler(navController, onSelect, 21) }
                ResponsibleGamingScreen(
                    onNavigateUp = { navController.popBackStack() },
                    onNavigate = DispatchingLambda(26, accountViewModel, navController),
                    onLinkClicked = { url -> onLinkClick(LinkClick(url)) },
                    navigateToLimitsHistory = remember(navController) { NavigationAction(navController, 2) },
                )
            }
            else -> {
                // The fallback path passes onSelect through unchanged, along with popBackStack and
                // a handler remembered against navController.
                O.n(
                    accountViewModel,
                    navController,
                    navController::popBackStack,
                    remember(navController) { NavigationHandler(navController, 18) },
                    onSelect,
                )
            }
        }
    }
}
