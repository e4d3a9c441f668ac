package com.welbezo.sportsbook.android.bottomnav.screens.navigation;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

public enum NavigationTarget {
    DEFAULT,
    CASINO;

    /**
     * Built once from values() at class load; every getEntries call returns this same object.
     */
    private static final kotlin.enums.a ENTRIES = O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return ENTRIES;
    }
}
