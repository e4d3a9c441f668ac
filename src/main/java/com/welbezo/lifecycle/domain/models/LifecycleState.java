/*
 * Lists four states with ordinals 0 to 3: STARTED, RESUMED, PAUSED, DESTROYED. getEntries returns
 * one EnumEntries built once from values().
 */
package com.welbezo.lifecycle.domain.models;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LifecycleState {

    STARTED,
    RESUMED,
    PAUSED,
    DESTROYED;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
