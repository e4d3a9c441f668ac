/*
 * Builds two ordinal-to-case tables at class load, one for LimitUnit and one for LimitInputType.
 * Case numbers follow the order of the stores below, not the enum order: Hours 1, Currency 2, Days
 * 3, even though Days is declared before Currency.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.limits.model.LimitInputType;

// Ordinal lookup tables for switch statements over LimitUnit and LimitInputType.
public abstract class LimitSwitchMaps {
    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$bottomnav$screens$limits$LimitUnit;
    public static final int[] $SwitchMap$com$welbezo$shared$limits$model$LimitInputType;

    static {
        int[] unitMap = new int[LimitUnit.values().length];
        try {
            // A NoSuchFieldError from a constant missing at runtime is swallowed, which leaves
            // that slot 0 and lets the later stores proceed.
            unitMap[LimitUnit.Hours.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitMap[LimitUnit.Currency.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unitMap[LimitUnit.Days.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$sportsbook$android$bottomnav$screens$limits$LimitUnit = unitMap;
        // In this table only TIME (1) and DOLLARS (2) are set; any other LimitInputType constant
        // keeps 0.
        int[] inputTypeMap = new int[LimitInputType.values().length];
        try {
            inputTypeMap[LimitInputType.TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypeMap[LimitInputType.DOLLARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$limits$model$LimitInputType = inputTypeMap;
    }
}
