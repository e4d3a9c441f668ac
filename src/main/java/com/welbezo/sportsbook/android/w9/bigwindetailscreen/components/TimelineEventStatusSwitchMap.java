/*
 * Builds a table once, at class load, from TimelineEventStatus ordinals to small case numbers:
 * FAIL is 1, SUCCESS 2 and PENDING 3.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components;

import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineEventStatus;

public abstract class TimelineEventStatusSwitchMap {
    // Maps each status ordinal to its switch case index.
    public static final int[] $SwitchMap$com$welbezo$shared$w9collection$model$bigwindetailscreen$TimelineEventStatus;

    static {
        // Sized to the enum's constant count; any status not set below keeps 0.
        int[] mapping = new int[TimelineEventStatus.values().length];
        try {
            // If the enum has no such constant at run time, the NoSuchFieldError is swallowed and
            // the slot stays 0, so class loading still succeeds.
            mapping[TimelineEventStatus.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimelineEventStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimelineEventStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$shared$w9collection$model$bigwindetailscreen$TimelineEventStatus = mapping;
    }
}
