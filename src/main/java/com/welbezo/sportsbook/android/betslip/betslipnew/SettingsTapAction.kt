/*
 * Tap handler that opens the bet and odds settings screen from a betslip. It sets the analytics
 * state and reports where settings were opened from. Variant 0 is the full screen betslip, and any
 * other variant is the quick bet.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.welbezo.shared.accountpreferences.DefaultAccountPreferencesInteractor

class SettingsTapAction(
    val navController: NavController,
    val analyticsState: MutableState<BetslipInitiatedAnalyticsData>,
    val variant: Int,
) : () -> Unit {

    override fun invoke() {
        val i = variant
        if (i == 0) {
            // The analytics state is written before navigating, and tracking runs after navigate
            // returns.
            val analyticsData = BetslipInitiatedAnalyticsData("settings_tapped", null)
            analyticsState.value = analyticsData
            val controller = navController
            controller.navigate("bet_and_odds_settings_screen")
            val preferencesInteractor = DefaultAccountPreferencesInteractor.get()
            preferencesInteractor.trackBetslipSettingsInitiated("full_screen_betslip")
        } else {
            val noneAnalyticsData = BetslipInitiatedAnalyticsData("none", null)
            analyticsState.value = noneAnalyticsData
            val quickBetController = navController
            quickBetController.navigate("bet_and_odds_settings_screen")
            val quickBetPreferencesInteractor = DefaultAccountPreferencesInteractor.get()
            quickBetPreferencesInteractor.trackBetslipSettingsInitiated("quick_bet")
        }
    }
}
