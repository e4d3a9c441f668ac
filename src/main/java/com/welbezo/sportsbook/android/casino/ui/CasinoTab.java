/*
 * Defines two tabs, CASINO and SEARCH, and exposes them through an EnumEntries list built once
 * from values() and cached.
 */
package com.welbezo.sportsbook.android.casino.ui;

import org.jetbrains.annotations.NotNull;

/**
 * The Casino and Search tabs.
 */
public enum CasinoTab {
    CASINO,
    SEARCH;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
