/*
 * Names two spin directions, each carrying a signed integer: UP is 1 and DOWN is -1, so the sign
 * of getValue tells them apart.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import org.jetbrains.annotations.NotNull;

public enum SpinDirection {
    UP(1),
    DOWN(-1);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    private SpinDirection(int i) {
        this.value = i;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
