/*
 * Builds a table once, when the class initializes, from each GeoLocationErrorIcon ordinal to a
 * switch case number: LOCATION_PIN gives 1, LOCATION_PIN_CROSSED gives 2, and any other constant
 * stays 0.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen;

import com.welbezo.shared.location.error.GeoLocationErrorIcon;

// Ordinal lookup table for switch statements over GeoLocationErrorIcon.
public abstract class GeoErrorIconSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$location$error$GeoLocationErrorIcon;

    static {
        int[] map = new int[GeoLocationErrorIcon.values().length];
        // Each store has its own try, so a constant missing from the enum at runtime is skipped
        // and leaves its slot at 0.
        try {
            map[GeoLocationErrorIcon.LOCATION_PIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeoLocationErrorIcon.LOCATION_PIN_CROSSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$location$error$GeoLocationErrorIcon = map;
    }
}
