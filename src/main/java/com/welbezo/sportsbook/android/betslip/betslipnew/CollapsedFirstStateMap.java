/*
 * The table is sized from BottomSheetValue.values(), so any constant other than these two keeps
 * the default 0 and matches neither case number.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew;

import androidx.compose.material.BottomSheetValue;

// Switch case numbers for bottom sheet values: Collapsed first, then Expanded.
public abstract class CollapsedFirstStateMap {
    public static final int[] $SwitchMap$androidx$compose$material$BottomSheetValue;

    static {
        int[] cases = new int[BottomSheetValue.values().length];
        // Each write sits in its own try block, so a constant absent at runtime leaves only its
        // own slot at 0.
        try {
            cases[BottomSheetValue.Collapsed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BottomSheetValue.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material$BottomSheetValue = cases;
    }
}
