/*
 * Lists eight app environments, and getEntries returns one EnumEntries view built once from
 * values(), in declaration order.
 */
package com.welbezo.sportsbook.shared.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AppEnvironment {
    DEFAULT,
    INF_DEV,
    DEV,
    TEST,
    CERT,
    DGE,
    PROD,
    PREVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
