/*
 * Maps each GeoLocationErrorV2Icon ordinal to a case number in a table built once at class
 * initialization.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen;

import com.welbezo.shared.location.error.GeoLocationErrorV2Icon;

// Ordinal lookup table for switch statements over GeoLocationErrorV2Icon.
public abstract class GeoErrorV2IconSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$location$error$GeoLocationErrorV2Icon;

    static {
        // The table is sized from values(), so every ordinal has a slot; only INFO is set to 1,
        // and every other constant reads 0.
        int[] map = new int[GeoLocationErrorV2Icon.values().length];
        try {
            map[GeoLocationErrorV2Icon.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$location$error$GeoLocationErrorV2Icon = map;
    }
}
