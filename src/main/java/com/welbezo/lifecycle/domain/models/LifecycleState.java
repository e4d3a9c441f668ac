package com.welbezo.lifecycle.domain.models;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

/**
 * Constant order sets each ordinal and the order of values(). Reordering changes ordinal-based
 * code.
 */
public enum LifecycleState {

    STARTED,
    RESUMED,
    PAUSED,
    DESTROYED;

    private static final kotlin.enums.a $ENTRIES = O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
