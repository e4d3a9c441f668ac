/*
 * Two-phase enum, Start then End, with a cached entry list.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import org.jetbrains.annotations.NotNull;

public enum WheelSpinPhase {
    Start,
    End;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
