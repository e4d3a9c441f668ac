package com.welbezo.sportsbook.android.betslip.ui;

import org.jetbrains.annotations.NotNull;

/**
 * The declaration order sets the ordinals. WagerTypeMapping looks constants up by name at runtime,
 * so reordering does not change its case numbers.
 */
public enum WagerType {
    WAGER,
    TO_WIN,
    NONE;

    /**
     * Built once from values(), in declaration order.
     */
    private static final kotlin.enums.a ENTRIES = com.launchdarkly.sdk.android.O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return ENTRIES;
    }
}
