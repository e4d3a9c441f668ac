/*
 * Lists the three outcomes an operation can end with (success, failure or cancellation) and
 * exposes them as an EnumEntries list built once from values().
 */
package com.welbezo.sportsbook.android.auth.utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum OperationOutcome {
    SUCCESS,
    FAILURE,
    CANCELED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
