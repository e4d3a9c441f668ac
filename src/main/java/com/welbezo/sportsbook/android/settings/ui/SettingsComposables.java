/*
 * Holds one static value that is built once, when the class loads, from
 * InstantBlackjackSettingsScreen.INSTANCE.
 */
package com.welbezo.sportsbook.android.settings.ui;

public abstract class SettingsComposables {
    public static final androidx.compose.runtime.internal.i content;

    static {
        content = new androidx.compose.runtime.internal.i(2008444926, InstantBlackjackSettingsScreen.INSTANCE, false);
    }
}
