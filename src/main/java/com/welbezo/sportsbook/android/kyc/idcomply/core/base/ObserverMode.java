package com.welbezo.sportsbook.android.kyc.idcomply.core.base;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

public enum ObserverMode {

    Normal,
    PreferFirstObserver;

    /**
     * Built once from values() when the enum loads. getEntries returns this same object on every
     * call.
     */
    private static final kotlin.enums.a $ENTRIES = O.w(values());

    @NotNull
    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
