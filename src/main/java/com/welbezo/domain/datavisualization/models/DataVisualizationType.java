/*
 * Lists the visualization kinds RADAR, GENIUS and UNKNOWN, and caches their EnumEntries once so
 * getEntries returns the same list on each call.
 */
package com.welbezo.domain.datavisualization.models;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DataVisualizationType {
    RADAR,
    GENIUS,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
