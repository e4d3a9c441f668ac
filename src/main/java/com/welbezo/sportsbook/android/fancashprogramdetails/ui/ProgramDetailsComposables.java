/*
 * Holds one internal.i built at class load from a fixed key and
 * FanCashProgramComposables.PrimaryItemContent.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

public abstract class ProgramDetailsComposables {
    public static final androidx.compose.runtime.internal.i topBarLambda = new androidx.compose.runtime.internal.i(-1937210526, FanCashProgramComposables.PrimaryItemContent, false);
}
