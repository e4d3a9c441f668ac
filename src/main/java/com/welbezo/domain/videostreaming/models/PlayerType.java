/*
 * Two player kinds; entries is built once from values(), and Companion holds a
 * VideoPlayerTypeMapper instance exposed as a static field.
 */
package com.welbezo.domain.videostreaming.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PlayerType {
    NATIVE,
    WEBVIEW;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final VideoPlayerTypeMapper Companion = new VideoPlayerTypeMapper();

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
