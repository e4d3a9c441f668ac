package com.welbezo.sportsbook.android.bottomnav

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashScreen
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancash.convertv2.ConvertScreen
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled

/**
 * Chooses between two FanCash convert screens on a feature flag. The flagged path reads its start
 * destination and origin from the entry's arguments. The other path reads only whether it was
 * opened from the account screen.
 */
class FanCashFlowRoute(
    val navController: NavHostController,
    val onBack: (SupportInitiationSource) -> Unit,
    val programDetailsViewModel: FanCashDetailsViewModel,
    val convertFanCashViewModel: ConvertFanCashViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, entry: NavBackStackEntry) {
        // The selector takes no inputs, so it is created once and never rebuilt afterwards.
        val flagSelector = remember { BottomNavConfigLambda(28) }
        val flagEnabled = isFeatureFlagEnabled(flagSelector as (FeatureFlags) -> Boolean)
        val navController = this.navController
        if (flagEnabled) {
            // API 33 and above read the destination through the typed getSerializable. Below
            // that, "initialDestination" is fetched with getSerializable and kept only if it is a
            // Destination, so a missing or wrong-typed value gives null.
            val destination: NavigationPath.FanCashFlow.Destination? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                entry.arguments?.getSerializable("initialDestination", NavigationPath.FanCashFlow.Destination::class.java)
            } else {
                @Suppress("DEPRECATION")
                entry.arguments?.getSerializable("initialDestination") as? NavigationPath.FanCashFlow.Destination
            }
            // Any null from either branch, including absent arguments, falls back to UNSPECIFIED.
            // When ifNotBlank yields null for "initiatedFrom", the origin defaults to "discover".
            val string = entry.arguments?.getString("initiatedFrom").ifNotBlank() ?: "discover"
            // Five callbacks each wrap navController with a different NavigationActions2 variant,
            // each rebuilt when navController changes.
            val function0 = remember(navController) { NavigationActions2(navController, 19) }
            val function02 = remember(navController) { NavigationActions2(navController, 20) }
            val function03 = remember(navController) { NavigationActions2(navController, 21) }
            val function04 = remember(navController) { NavigationActions2(navController, 22) }
            val function05 = remember(navController) { NavigationActions2(navController, 23) }
            // ConvertScreen takes these callbacks by position, so reordering them here silently
            // swaps the actions.
            ConvertScreen(false, string, destination ?: NavigationPath.FanCashFlow.Destination.UNSPECIFIED,
                function0, function02, function03, function04, function05, this.onBack)
        } else {
            // With no arguments, or no "isFromAccountScreen" key, this is false, because
            // Bundle.getBoolean returns false for a missing key.
            val fromAccountScreen = entry.arguments?.getBoolean("isFromAccountScreen") ?: false
            val onClose = remember(navController) { NavigationActions2(navController, 24) }
            ConvertFanCashScreen(this.programDetailsViewModel, this.convertFanCashViewModel, this.navController, fromAccountScreen, onClose)
        }
    }
}
