/*
 * Builds internal.i instances at class load from fixed integer keys and content objects. The
 * content comes from FanCashProgramComposables and IconContent, and iconLambda wraps the close
 * icon.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

public abstract class ProgramDetailsSingletons {
    public static final androidx.compose.runtime.internal.i firstLambda = new androidx.compose.runtime.internal.i(1994952280, FanCashProgramComposables.GetStartedButtonContent, false);
    public static final androidx.compose.runtime.internal.i iconLambda = new androidx.compose.runtime.internal.i(1860880575, IconContent.closeIcon, false);

    static {
        new androidx.compose.runtime.internal.i(946768084, FanCashProgramComposables.BonusBetsBoxContent, false);
    }
}
