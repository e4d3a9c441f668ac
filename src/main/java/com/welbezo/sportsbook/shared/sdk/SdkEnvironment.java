package com.welbezo.sportsbook.shared.sdk;

import com.launchdarkly.sdk.android.O;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * SdkEnvironmentOrdinals and SdkEnvironmentOrdinalsAlt index by ordinal(), so order matters here.
 */
public enum SdkEnvironment {
    DEV,
    DEV_NEW,
    TEST,
    CERT,
    DGE,
    PROD,
    INF_DEV,
    PREVIEW;

    private static final EnumEntries $ENTRIES = O.w(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
