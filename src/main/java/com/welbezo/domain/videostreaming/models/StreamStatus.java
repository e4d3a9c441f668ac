/*
 * Whether a stream is upcoming or live; entries is computed once from values() and getEntries
 * returns it unchanged.
 */
package com.welbezo.domain.videostreaming.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum StreamStatus {
    UPCOMING,
    LIVE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final StreamStatusCompanion Companion = new StreamStatusCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
