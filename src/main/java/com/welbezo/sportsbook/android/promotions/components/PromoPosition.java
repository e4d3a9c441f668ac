package com.welbezo.sportsbook.android.promotions.components;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

public enum PromoPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST;

    /**
     * Built once when the class loads, so getEntries always returns this same object.
     */
    private static final kotlin.enums.a $ENTRIES = O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
