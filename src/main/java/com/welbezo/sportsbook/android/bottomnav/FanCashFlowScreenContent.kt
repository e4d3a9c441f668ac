package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.sportsbook.android.fancash.convertv2.ConvertScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2SelectScreen

/**
 * Navigation destination body for the FanCash convert flow. It decodes ConvertV2SelectScreen from
 * the entry's arguments and renders ConvertScreen with five navigation callbacks.
 */
class FanCashFlowScreenContent(
    val navController: NavHostController,
    val onAction: (SupportInitiationSource) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val initialDestination = backStackEntry.toRoute<ConvertV2SelectScreen>().initialDestination
        // A missing "initiatedFrom" key and a blank value both come out as null here. Both then
        // take the fallback below.
        val initiatedFromValue = backStackEntry.arguments?.getString("initiatedFrom").ifNotBlank()
        // Falls back to "discover" when no origin was passed
        val initiatedFrom = initiatedFromValue ?: "discover"
        // The entry is decoded a second time to read fromBetslip.
        val fromBetslip = backStackEntry.toRoute<ConvertV2SelectScreen>().fromBetslip
        // Each of the five callbacks is built only when navController changed, so ConvertScreen
        // sees the same objects across recompositions.
        val firstAction = remember(navController) { NavigationActions2(navController, 26) }
        val secondAction = remember(navController) { NavigationActions2(navController, 27) }
        val thirdAction = remember(navController) { NavigationActions2(navController, 28) }
        val fourthAction = remember(navController) { NavigationActions2(navController, 29) }
        // The fifth callback is a NavigationActions (email verification), not a sixth
        // NavigationActions2 variant.
        val fifthAction = remember(navController) { NavigationActions(navController, 0) }
        // Arguments are positional and must follow ConvertScreen's parameter order.
        ConvertScreen(fromBetslip, initiatedFrom, initialDestination, firstAction, secondAction,
            thirdAction, fourthAction, fifthAction as () -> Unit, onAction)
    }
}
