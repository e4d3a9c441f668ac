/*
 * Builds two internal.i instances at class load, one around SecondaryItemContent and one around
 * ConvertToBonusBetsButtonContent, each with its own key.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

public abstract class ProgramDetailsSingletonsTwo {
    public static final androidx.compose.runtime.internal.i firstLambda = new androidx.compose.runtime.internal.i(-841249423, FanCashProgramComposables.SecondaryItemContent, false);
    public static final androidx.compose.runtime.internal.i convertButtonLambda = new androidx.compose.runtime.internal.i(154295125, FanCashProgramComposables.ConvertToBonusBetsButtonContent, false);
}
