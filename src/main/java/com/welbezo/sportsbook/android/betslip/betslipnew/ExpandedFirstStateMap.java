/*
 * Same table shape as CollapsedFirstStateMap with the numbers swapped: a Collapsed ordinal reads 2
 * here, and unlisted ordinals read 0.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew;

import androidx.compose.material.BottomSheetValue;

// Switch case numbers for bottom sheet values: Expanded first, then Collapsed.
public abstract class ExpandedFirstStateMap {
    public static final int[] $SwitchMap$androidx$compose$material$BottomSheetValue;

    static {
        int[] cases = new int[BottomSheetValue.values().length];
        // A NoSuchFieldError for either constant is swallowed, leaving that slot at 0 instead of
        // failing class setup.
        try {
            cases[BottomSheetValue.Expanded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[BottomSheetValue.Collapsed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material$BottomSheetValue = cases;
    }
}
