/*
 * Names the three screens of the FanCash conversion flow: details, convert and success. The shared
 * entries list keeps that declaration order.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash.data.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConvertFanCashScreen {
    FAN_CASH_DETAILS,
    CONVERT_FAN_CASH,
    CONVERT_FAN_CASH_SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
