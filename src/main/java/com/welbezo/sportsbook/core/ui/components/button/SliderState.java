/*
 * Enumerates two slider positions plus an animation-hint state, with a cached entries list.
 */
package com.welbezo.sportsbook.core.ui.components.button;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SliderState {
    Start,
    End,
    AnimationHint;

    /**
     * Built once at class load, so getEntries returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
