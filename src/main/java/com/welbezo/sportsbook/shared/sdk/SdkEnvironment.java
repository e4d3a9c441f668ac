/*
 * Lists eight SDK environments; SdkEnvironmentOrdinals keys its array by these ordinals, so
 * reordering shifts those indices.
 */
package com.welbezo.sportsbook.shared.sdk;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SdkEnvironment {
    DEV,
    DEV_NEW,
    TEST,
    CERT,
    DGE,
    PROD,
    INF_DEV,
    PREVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
