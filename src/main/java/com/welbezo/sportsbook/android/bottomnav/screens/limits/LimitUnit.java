package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LimitUnit {
    /**
     * Declaration order sets the ordinals, here Days before Currency.
     */
    Hours, Days, Currency;

    private static final EnumEntries $ENTRIES = com.launchdarkly.sdk.android.O.w(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
