/*
 * Three constants in a fixed order, Opened, Closed and None, with ordinals 0 to 2. getEntries
 * returns one list built once.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import org.jetbrains.annotations.NotNull;

public enum DrawerState {
    Opened,
    Closed,
    None;

    private static final kotlin.enums.EnumEntries<DrawerState> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<DrawerState> getEntries() {
        return ENTRIES;
    }
}
