package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import org.jetbrains.annotations.NotNull;

// Start and end of a wheel spin; collectors map these to sound and haptic effects.
public enum SpinEvent {
    SPIN_START,
    SPIN_END;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
