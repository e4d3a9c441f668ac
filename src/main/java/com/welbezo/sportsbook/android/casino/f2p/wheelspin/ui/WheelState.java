/*
 * Four wheel states in order INACTIVE, IDLE, SPINNING, WIN, with an entry list built once from
 * values().
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import org.jetbrains.annotations.NotNull;

public enum WheelState {
    INACTIVE,
    IDLE,
    SPINNING,
    WIN;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
