/*
 * Lets a switch over CommonIcon branch by case number. The array is indexed by ordinal and holds 1
 * for WHITE_CLOCK, 2 for WHITE_CHECK, 3 for RED_X and 0 for every other constant.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import com.welbezo.shared.core.commonui.CommonIcon;

/**
 * Switch table mapping {@link CommonIcon} ordinals to case indexes.
 */
public abstract class CommonIconMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$core$commonui$CommonIcon;

    static {
        // Sizing from values() makes every ordinal a valid index. Each entry sits in its own try,
        // so a constant missing at run time leaves only its entry at 0.
        int[] mapping = new int[CommonIcon.values().length];
        try {
            mapping[CommonIcon.WHITE_CLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommonIcon.WHITE_CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommonIcon.RED_X.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$core$commonui$CommonIcon = mapping;
    }
}
