package com.welbezo.sportsbook.android.analytics.datadog;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

/**
 * Ignore and Replace. getEntries() returns them in this order.
 */
public enum TagAction {
    Ignore,
    Replace;

    @NotNull
    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.a $ENTRIES = O.w(values());
}
