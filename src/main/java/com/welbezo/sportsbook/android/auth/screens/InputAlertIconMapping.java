/*
 * Builds a table once, at class load, that maps each InputAlertIcon ordinal to a case number from
 * 1 to 3.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.commonui.model.InputAlertIcon;

// Ordinal lookup table for switches over InputAlertIcon.
public abstract class InputAlertIconMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$commonui$model$InputAlertIcon;

    static {
        // The table is sized by values(), so every ordinal has a slot. Unmapped slots stay 0.
        int[] mapping = new int[InputAlertIcon.values().length];
        try {
            mapping[InputAlertIcon.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry is guarded, so a constant that is missing at run time leaves its slot at 0
        // instead of failing class load.
        try {
            mapping[InputAlertIcon.RED_EXCLAMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InputAlertIcon.GREEN_CHECK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$commonui$model$InputAlertIcon = mapping;
    }
}
