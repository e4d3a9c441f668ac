/*
 * Two-value choice, Ignore or Replace, with an entries list built once from values() in
 * declaration order.
 */
package com.welbezo.sportsbook.android.analytics.datadog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TagAction {
    Ignore,
    Replace;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
