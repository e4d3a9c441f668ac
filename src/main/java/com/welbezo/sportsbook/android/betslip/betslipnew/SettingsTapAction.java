/*
 * Tap callback that passes the bet and odds settings route to L.v and reports where the tap came
 * from. Variant 0 records settings_tapped and tracks full_screen_betslip; any other value records
 * none and tracks quick_bet.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew;

import androidx.compose.runtime.q0;

import com.welbezo.shared.accountpreferences.DefaultAccountPreferencesInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsTapAction implements Function0 {

    public final int variant;
    public final androidx.navigation.L navController;
    /**
     * Receives a new BetslipInitiatedAnalyticsData2 on every tap, replacing the previous value.
     */
    public final q0 analyticsState;

    public SettingsTapAction(androidx.navigation.L navController, q0 analyticsState, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.analyticsState = analyticsState;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            // Order per tap: analytics state first, then the route goes to L.v, then the tracking
            // call on the shared preferences interactor.
            BetslipInitiatedAnalyticsData2 analyticsData = new BetslipInitiatedAnalyticsData2("settings_tapped", null);
            this.analyticsState.setValue(analyticsData);
            androidx.navigation.L controller = this.navController;
            androidx.navigation.L.v(controller, "bet_and_odds_settings_screen", null, 6);
            DefaultAccountPreferencesInteractor preferencesInteractor = DefaultAccountPreferencesInteractor.Companion.get();
            preferencesInteractor.trackBetslipSettingsInitiated("full_screen_betslip");
        } else {
            // Same route and order as variant 0; only the analytics source and the tracked origin
            // differ.
            BetslipInitiatedAnalyticsData2 noneAnalyticsData = new BetslipInitiatedAnalyticsData2("none", null);
            this.analyticsState.setValue(noneAnalyticsData);
            androidx.navigation.L quickBetController = this.navController;
            androidx.navigation.L.v(quickBetController, "bet_and_odds_settings_screen", null, 6);
            DefaultAccountPreferencesInteractor quickBetPreferencesInteractor = DefaultAccountPreferencesInteractor.Companion.get();
            quickBetPreferencesInteractor.trackBetslipSettingsInitiated("quick_bet");
        }
        return Unit.INSTANCE;
    }
}
