/*
 * Lists the limit kinds, each paired with a lowercase snake_case string from getToolType, with
 * LIMIT_UNKNOWN as the catch-all last entry. getEntries returns one list built from values() when
 * the class loads.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LimitKind {
    DEPOSIT_LIMIT("deposit_limit"),
    WAGER_LIMIT("wager_limit"),
    SINGLE_WAGER_LIMIT("single_wager_limit"),
    SESSION_TIME_LIMIT("session_time_limit"),
    LIMIT_UNKNOWN("limit_unknown");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String toolType;

    LimitKind(String toolType) {
        this.toolType = toolType;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getToolType() {
        return this.toolType;
    }
}
