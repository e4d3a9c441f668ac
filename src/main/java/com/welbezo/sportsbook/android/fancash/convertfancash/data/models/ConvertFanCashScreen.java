package com.welbezo.sportsbook.android.fancash.convertfancash.data.models;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration order fixes each constant's ordinal and the order getEntries returns.
 */
public enum ConvertFanCashScreen {
    FAN_CASH_DETAILS,
    CONVERT_FAN_CASH,
    CONVERT_FAN_CASH_SUCCESS;

    private static final kotlin.enums.a $ENTRIES = O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
