/*
 * Builds, once at class initialization, an array indexed by LimitNotificationIcon ordinal that
 * holds ORANGE_ALERT as 1, RED_ALERT as 2 and any other constant as 0.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.limits.model.LimitNotificationIcon;

/** Switch table for {@link LimitNotificationIcon}. */
public abstract class LimitNotificationIconMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$limits$model$LimitNotificationIcon;

    static {
        int[] map = new int[LimitNotificationIcon.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and that slot stays
        // 0 while the rest still fill.
        try {
            map[LimitNotificationIcon.ORANGE_ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LimitNotificationIcon.RED_ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$limits$model$LimitNotificationIcon = map;
    }
}
