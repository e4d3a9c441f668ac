/*
 * Builds a lookup table once, at class load, from each RewardIcon ordinal to a small case number:
 * 1 for NONE, 2 for FAN_CASH and 3 for CHECKMARK. Any ordinal with no entry keeps the default 0.
 */
package com.welbezo.sportsbook.android.pointsbet;

import com.welbezo.shared.pbmigration.model.RewardIcon;

public abstract class RewardIconSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$pbmigration$model$RewardIcon;

    static {
        int[] mapping = new int[RewardIcon.values().length];
        try {
            mapping[RewardIcon.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[RewardIcon.FAN_CASH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[RewardIcon.CHECKMARK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welbezo$shared$pbmigration$model$RewardIcon = mapping;
    }
}
