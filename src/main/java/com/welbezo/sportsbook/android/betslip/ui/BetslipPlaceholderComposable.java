/*
 * Holds one static value built when the class loads from the shared
 * SlipContentFactory.TOP_BAR_CONTENT, with a fixed int key and false.
 */
package com.welbezo.sportsbook.android.betslip.ui;

public abstract class BetslipPlaceholderComposable {

    public static final androidx.compose.runtime.internal.i placeholderComposable;

    static {
        SlipContentFactory topBarContent = SlipContentFactory.TOP_BAR_CONTENT;
        placeholderComposable = new androidx.compose.runtime.internal.i(619097141, topBarContent, false);
    }
}
