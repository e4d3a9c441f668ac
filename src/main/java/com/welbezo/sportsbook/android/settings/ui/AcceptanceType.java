/*
 * Two-valued enum pairing ODDS with the lowercase string "odds" and LINE with "line", read back
 * through getType; getEntries returns a list of the constants built once from values() when the
 * class loads.
 */
package com.welbezo.sportsbook.android.settings.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AcceptanceType {
    ODDS("odds"),
    LINE("line");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    AcceptanceType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
