/*
 * Renders the limits destination, choosing its screen from the timeoutV2Enabled flag on each
 * composition. With the flag on, showLimitsNavigation gets a back action and a navigate action.
 * With it off, TimeoutRoute gets back, input, result and navigate callbacks. Each callback is
 * remembered against the constructor value it wraps, so it is rebuilt only when that value
 * changes.
 */
package com.welbezo.sportsbook.android.responsiblegaming

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.DefaultLimitsClientFlagService
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.ResultActionDispatcher
import com.welbezo.sportsbook.android.onboarding.ui.NavigationAction
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutRoute
import com.welbezo.sportsbook.android.responsiblegaming.components.showLimitsNavigation
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel

@Suppress("UNCHECKED_CAST")
class ResponsibleGamingLimitsRoute(
    val navController: NavHostController,
    val userLimitsViewModel: UserLimitsViewModel,
    val onAction: (Any?) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // The flag is read on every composition. When it flips, the other branch's remembered
        // callbacks are dropped and rebuilt.
        val timeoutV2Enabled = DefaultLimitsClientFlagService.get().timeoutV2Enabled
        if (timeoutV2Enabled) {
            // Rebuilt only when navController changes, so one back action serves every call for
            // that controller.
            val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
            val onNavigate = remember(navController) { NavigationAction(navController, 7) } as () -> Unit
            showLimitsNavigation(onBack, onNavigate)
        } else {
            val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
            // Keyed on onAction, so a new caller lambda yields a new dispatcher.
            val onInput = remember(onAction) { InputActionDispatcher(onAction, 23) } as () -> Unit
            // Keyed on the view model alone; this callback takes an Int argument.
            val onResult = remember(userLimitsViewModel) { ResultActionDispatcher(userLimitsViewModel, 2) } as (Int) -> Unit
            val onNavigate = remember(navController) { NavigationAction(navController, 8) } as () -> Unit
            TimeoutRoute(onBack, onInput, onResult, onNavigate)
        }
    }
}
