package com.welbezo.sportsbook.android.analytics;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

/**
 * Built once from values(), so entries keep declaration order.
 */
public enum LinkSource {
    DEEPLINK,
    URL,
    INAPP,
    OTHER;

    @NotNull
    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.a $ENTRIES = O.w(values());
}
