/*
 * Names two navigation targets, DEFAULT and CASINO, and exposes them as Kotlin EnumEntries built
 * once from values() when the enum loads.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavigationTarget {
    DEFAULT,
    CASINO;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
