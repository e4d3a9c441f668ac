/*
 * Declares the units a limit is measured in, in the order Hours, Days, Currency; their ordinals 0,
 * 1 and 2 index the unit table in LimitSwitchMaps.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LimitUnit {
    Hours, Days, Currency;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
