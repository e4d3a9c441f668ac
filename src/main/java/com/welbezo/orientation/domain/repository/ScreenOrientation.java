package com.welbezo.orientation.domain.repository;

import com.launchdarkly.sdk.android.O;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE;

    /**
     * Computed once from values() when the class initialises; getEntries returns this cached
     * instance.
     */
    private static final EnumEntries $ENTRIES = O.w(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
