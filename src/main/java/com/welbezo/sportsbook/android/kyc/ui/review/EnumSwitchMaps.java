/*
 * Builds three int tables, one per enum, that map each constant's ordinal to a case number from 1
 * upward, so code can switch on the number. They are filled once in the static initializer, and a
 * constant not listed keeps the default 0.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import com.welbezo.shared.commonui.model.InputAlertIcon;
import com.welbezo.shared.commonui.model.InputFieldType;
import com.welbezo.shared.kyc.model.KYCSectionLayoutDirection;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$welbezo$shared$commonui$model$InputFieldType;
    public static final int[] $SwitchMap$com$welbezo$shared$kyc$model$KYCSectionLayoutDirection;
    public static final int[] $SwitchMap$com$welbezo$shared$commonui$model$InputAlertIcon;

    static {
        // Each table is sized from values().length when the class loads, so every ordinal of that
        // enum indexes inside it.
        int[] inputFieldTypes = new int[InputFieldType.values().length];
        try {
            // Each store has its own try. A constant absent at run time raises NoSuchFieldError,
            // which leaves its slot at 0 and lets the rest of the table fill.
            inputFieldTypes[InputFieldType.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputFieldTypes[InputFieldType.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            inputFieldTypes[InputFieldType.NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$commonui$model$InputFieldType = inputFieldTypes;
        int[] layoutDirections = new int[KYCSectionLayoutDirection.values().length];
        try {
            layoutDirections[KYCSectionLayoutDirection.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutDirections[KYCSectionLayoutDirection.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$kyc$model$KYCSectionLayoutDirection = layoutDirections;
        int[] alertIcons = new int[InputAlertIcon.values().length];
        try {
            alertIcons[InputAlertIcon.RED_EXCLAMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alertIcons[InputAlertIcon.GREEN_CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alertIcons[InputAlertIcon.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$commonui$model$InputAlertIcon = alertIcons;
    }
}
