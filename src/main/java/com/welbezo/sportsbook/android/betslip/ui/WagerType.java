/*
 * Three constants, WAGER, TO_WIN and NONE, with ordinals 0 to 2. getEntries returns one list built
 * once when the class loads.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import org.jetbrains.annotations.NotNull;

public enum WagerType {
    WAGER,
    TO_WIN,
    NONE;

    private static final kotlin.enums.EnumEntries<WagerType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<WagerType> getEntries() {
        return ENTRIES;
    }
}
