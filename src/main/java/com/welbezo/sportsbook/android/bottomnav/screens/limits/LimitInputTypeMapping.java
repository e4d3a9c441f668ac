/*
 * Builds, once at class initialization, an array indexed by LimitInputType ordinal that holds
 * DOLLARS as 1, TIME as 2 and any other constant as 0.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.limits.model.LimitInputType;

/** Switch table for {@link LimitInputType}. */
public abstract class LimitInputTypeMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$limits$model$LimitInputType;

    static {
        int[] map = new int[LimitInputType.values().length];
        // A constant missing at run time throws NoSuchFieldError. The catch lets the remaining
        // entries still fill.
        try {
            map[LimitInputType.DOLLARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LimitInputType.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$limits$model$LimitInputType = map;
    }
}
