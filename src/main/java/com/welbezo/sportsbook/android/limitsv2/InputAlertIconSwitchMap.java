/*
 * Builds an int table once, when the class loads, indexed by InputAlertIcon ordinal:
 * RED_EXCLAMATION maps to 1, GREEN_CHECK to 2 and NONE to 3.
 */
package com.welbezo.sportsbook.android.limitsv2;

import com.welbezo.shared.commonui.model.InputAlertIcon;

public abstract class InputAlertIconSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$shared$commonui$model$InputAlertIcon;

    static {
        int[] mapping = new int[InputAlertIcon.values().length];
        // A listed constant that is absent at runtime raises NoSuchFieldError, which is swallowed;
        // its slot, like the slot of any unlisted constant, stays 0.
        try {
            mapping[InputAlertIcon.RED_EXCLAMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InputAlertIcon.GREEN_CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InputAlertIcon.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$shared$commonui$model$InputAlertIcon = mapping;
    }
}
