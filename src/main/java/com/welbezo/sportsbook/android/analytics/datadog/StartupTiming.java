package com.welbezo.sportsbook.android.analytics.datadog;

import com.launchdarkly.sdk.android.O;

import org.jetbrains.annotations.NotNull;

/**
 * Startup phases being timed. getEntries() lists them in declaration order.
 */
public enum StartupTiming {
    AppStartupTime,
    BootstrapTime,
    DependencyInjectionTime,
    GeoLocationPreCheckTime,
    GeoLocationFullCheckTime,
    DiscoverScreenContentLoadingTime;

    @NotNull
    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.a $ENTRIES = O.w(values());
}
