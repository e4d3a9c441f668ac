package com.welbezo.sportsbook.android.betslip.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Three constants, where None is distinct from Closed.
 */
public enum DrawerState {
    Opened,
    Closed,
    None;

    /**
     * Built once from values(), in declaration order.
     */
    private static final kotlin.enums.a ENTRIES = com.launchdarkly.sdk.android.O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return ENTRIES;
    }
}
