package com.welbezo.sportsbook.android.betslip.quickbet;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

public enum QuickBetValidationState {
    VALID,
    MIN_ERROR,
    MAX_ERROR;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final kotlin.enums.a $ENTRIES = O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
