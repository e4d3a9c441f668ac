/*
 * Builds a lookup from ToggleableState ordinals to fixed case numbers: On 1, Indeterminate 2, Off
 * 3.
 */
package com.welbezo.sportsbook.android.theme;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleStateMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        int[] is = new int[ToggleableState.values().length];
        // Catching NoSuchFieldError lets class loading finish if a constant is absent at runtime;
        // its slot then stays 0.
        try {
            is[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ToggleableState.Indeterminate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ToggleableState.Off.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$state$ToggleableState = is;
    }
}
