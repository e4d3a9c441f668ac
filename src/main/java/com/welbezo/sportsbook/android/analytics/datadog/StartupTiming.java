/*
 * Six startup stages, from overall app startup through dependency injection, two geolocation
 * checks and discover-screen content loading, exposed in declaration order through a list built
 * once at class load.
 */
package com.welbezo.sportsbook.android.analytics.datadog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StartupTiming {
    AppStartupTime,
    BootstrapTime,
    DependencyInjectionTime,
    GeoLocationPreCheckTime,
    GeoLocationFullCheckTime,
    DiscoverScreenContentLoadingTime;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
