/*
 * Lists four positions in ordinal order SINGLE, FIRST, MIDDLE, LAST, and caches them once as the
 * EnumEntries that getEntries returns.
 */
package com.welbezo.sportsbook.android.promotions.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PromoPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
