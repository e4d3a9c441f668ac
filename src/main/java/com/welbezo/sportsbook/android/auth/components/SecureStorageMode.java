/*
 * Two storage modes, Save and Retrieve; getEntries returns a single entries list built from
 * values() at class load.
 */
package com.welbezo.sportsbook.android.auth.components;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SecureStorageMode {
    Save,
    Retrieve;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
