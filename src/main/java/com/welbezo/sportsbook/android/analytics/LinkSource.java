/*
 * Four link origins, DEEPLINK, URL, INAPP and OTHER, exposed in declaration order through an
 * entries list.
 */
package com.welbezo.sportsbook.android.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LinkSource {
    DEEPLINK,
    URL,
    INAPP,
    OTHER;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
