package com.welbezo.domain.datavisualization.models;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

public enum DataVisualizationType {
    RADAR,
    GENIUS,
    UNKNOWN;

    /**
     * This is cached once because values() returns a fresh array copy on each call.
     */
    private static final kotlin.enums.a entries = O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return entries;
    }
}
