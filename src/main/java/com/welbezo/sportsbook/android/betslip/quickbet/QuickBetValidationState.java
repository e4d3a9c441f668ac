/*
 * Lists three states, VALID, MIN_ERROR and MAX_ERROR, and caches them once as EnumEntries built
 * from values() for getEntries.
 */
package com.welbezo.sportsbook.android.betslip.quickbet;

import org.jetbrains.annotations.NotNull;

public enum QuickBetValidationState {
    VALID,
    MIN_ERROR,
    MAX_ERROR;

    private static final kotlin.enums.EnumEntries<QuickBetValidationState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<QuickBetValidationState> getEntries() {
        return $ENTRIES;
    }
}
