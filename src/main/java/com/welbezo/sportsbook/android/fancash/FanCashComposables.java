/*
 * Holds two static values built once when the class loads: one from the FanCash button content and
 * one from the bottom sheet content, each paired with a fixed integer key and false.
 */
package com.welbezo.sportsbook.android.fancash;

public abstract class FanCashComposables {
    public static final androidx.compose.runtime.internal.i detailsSheetContent = new androidx.compose.runtime.internal.i(1617870375, FanCashButtonContent.INSTANCE.getBUTTON(), false);
    public static final androidx.compose.runtime.internal.i bottomSheetContent = new androidx.compose.runtime.internal.i(1617706281, FanCashButtonContent.BOTTOM_SHEET_CONTENT, false);
}
