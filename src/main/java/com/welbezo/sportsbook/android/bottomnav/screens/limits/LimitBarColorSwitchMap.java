/*
 * Maps each LimitBarColor ordinal to a case number in a table built once at class load: NONE 1,
 * GREEN 2, ORANGE 3, RED 4. An unlisted constant keeps 0, and a listed one missing at runtime is
 * skipped through the caught NoSuchFieldError, also leaving 0.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.limits.model.LimitBarColor;

// Ordinal lookup table for switch statements over LimitBarColor.
public abstract class LimitBarColorSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$limits$model$LimitBarColor;

    static {
        int[] map = new int[LimitBarColor.values().length];
        try {
            map[LimitBarColor.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LimitBarColor.GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LimitBarColor.ORANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LimitBarColor.RED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$limits$model$LimitBarColor = map;
    }
}
