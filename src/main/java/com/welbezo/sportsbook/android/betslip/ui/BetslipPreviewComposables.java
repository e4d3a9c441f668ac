/*
 * Builds two static values when the class loads, each with its own fixed key and false. One wraps
 * SlipContentFactory.BUTTON_CONTENT, and the other wraps the EMPTY BetslipIconComposable, whose
 * invoke at most calls Q().
 */
package com.welbezo.sportsbook.android.betslip.ui;

public abstract class BetslipPreviewComposables {

    public static final androidx.compose.runtime.internal.i previewComposable;
    public static final androidx.compose.runtime.internal.i settingsComposable;

    static {
        SlipContentFactory buttonContent = SlipContentFactory.BUTTON_CONTENT;
        previewComposable = new androidx.compose.runtime.internal.i(-1540363074, buttonContent, false);
        BetslipIconComposable empty = BetslipIconComposable.EMPTY;
        settingsComposable = new androidx.compose.runtime.internal.i(-70068154, empty, false);
    }
}
