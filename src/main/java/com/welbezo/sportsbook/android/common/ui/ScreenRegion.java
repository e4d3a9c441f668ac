package com.welbezo.sportsbook.android.common.ui;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

public enum ScreenRegion {
    Header,
    MainContent,
    StickyBar,
    TopBar;

    /**
     * Built once from values(), so the order follows declaration order; reordering the constants
     * changes their ordinals.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = O.w(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
