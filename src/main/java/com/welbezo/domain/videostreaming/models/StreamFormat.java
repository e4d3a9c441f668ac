/*
 * Stream formats, each carrying a lowercase provider string set through the private constructor:
 * HLS holds "hls" and DASH holds "dash".
 */
package com.welbezo.domain.videostreaming.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum StreamFormat {
    HLS("hls"),
    DASH("dash");

    /**
     * Built once at class load from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final StreamFormatCompanion Companion = new StreamFormatCompanion();
    @NotNull
    private final String provider;

    private StreamFormat(String str) {
        this.provider = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getProvider() {
        return this.provider;
    }
}
