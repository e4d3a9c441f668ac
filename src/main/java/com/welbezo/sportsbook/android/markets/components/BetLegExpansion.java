/*
 * Three expansion states for a bet leg; getEntries returns an EnumEntries list built once from
 * values() when the enum loads.
 */
package com.welbezo.sportsbook.android.markets.components;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum BetLegExpansion {
    NONE,
    COLLAPSED,
    EXPANDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BetLegExpansion> getEntries() {
        return $ENTRIES;
    }
}
