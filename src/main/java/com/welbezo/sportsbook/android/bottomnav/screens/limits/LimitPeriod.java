/*
 * Names the periods a limit can cover: DAILY, WEEKLY, MONTHLY and UNKNOWN. Each carries a
 * lowercase string returned by getLimitType, and getEntries hands out a single list built from
 * values() at class load.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LimitPeriod {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String limitType;

    LimitPeriod(String limitType) {
        this.limitType = limitType;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getLimitType() {
        return this.limitType;
    }
}
