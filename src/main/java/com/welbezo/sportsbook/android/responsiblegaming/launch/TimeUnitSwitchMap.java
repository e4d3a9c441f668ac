/*
 * Builds a lookup table once at class load, from each TimeUnit constant's ordinal to a fixed case
 * number (DAY 1, WEEK 2, MONTH 3), for switch statements to index into.
 */
package com.welbezo.sportsbook.android.responsiblegaming.launch;

import com.welbezo.shared.responsiblegaming.model.TimeUnit;

// Maps TimeUnit ordinals to switch case labels.
public abstract class TimeUnitSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$responsiblegaming$model$TimeUnit;

    static {
        // Sized to every TimeUnit constant; any constant besides these three keeps the default 0.
        int[] map = new int[TimeUnit.values().length];
        // Each entry is guarded on its own, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 while the other entries are still filled.
        try {
            map[TimeUnit.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeUnit.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimeUnit.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$responsiblegaming$model$TimeUnit = map;
    }
}
