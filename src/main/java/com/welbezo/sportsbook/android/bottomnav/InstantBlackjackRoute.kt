/*
 * Renders the bet and odds settings destination: each invoke reads two feature flags and passes
 * their results, the settings view model, the nav controller and the betslip v2 state to
 * BetAndOddsSettingsScreen.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.sportsbook.android.settings.ui.BetAndOddsSettingsScreen
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.utils.compose.evaluateFeatureFlag

/**
 * Holds the view model and nav controller given at construction and passes them unchanged on every
 * invoke.
 */
class InstantBlackjackRoute(
    val settingsViewModel: AccountPreferencesViewModel,
    val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(composable: AnimatedContentScope, entry: NavBackStackEntry) {
        // The destination takes no arguments. The entry is never read.
        val lineChangeSettingsEnabled = isFeatureFlagEnabled(lineChangeSettingsFlagRef)
        // A null config counts as disabled, so the screen gets true only when a config exists and
        // its enabled field is true.
        val instantBlackjackButtonConfig = evaluateFeatureFlag(InstantBlackjackButtonConfigProperty()) as InstantBlackjackButtonConfig?
        BetAndOddsSettingsScreen(this.settingsViewModel, lineChangeSettingsEnabled, instantBlackjackButtonConfig != null && instantBlackjackButtonConfig.enabled, this.navController, DefaultBetslipInteractor.isV2Enabled())
    }
}
