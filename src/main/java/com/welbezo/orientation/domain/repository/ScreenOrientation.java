/*
 * The two orientations OrientationRepository tracks, starting at PORTRAIT; getEntries returns one
 * EnumEntries list built once from values().
 */
package com.welbezo.orientation.domain.repository;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
