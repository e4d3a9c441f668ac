package com.welbezo.sportsbook.android.betslip.ui;

/**
 * Single holder built at class load.
 */
public abstract class BetslipSettingsComposable {

    public static final androidx.compose.runtime.internal.i settingsComposable;

    static {
        BetslipIconComposable gear = BetslipIconComposable.GEAR;
        // Wraps GEAR, which is handled by the default branch of BetslipIconComposable.
        settingsComposable = new androidx.compose.runtime.internal.i(180907906, gear, false);
    }
}
