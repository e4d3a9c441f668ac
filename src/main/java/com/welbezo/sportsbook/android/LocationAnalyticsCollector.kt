package com.welbezo.sportsbook.android

import com.welbezo.shared.location.GeoLocationService
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import com.welbezo.sportsbook.android.analytics.datadog.StartupTiming
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlin.jvm.internal.Ref

// Collects location updates while the stopped flag is unset and hands each to
// the Datadog event collector, which shares that flag.
internal class LocationAnalyticsCollector(
    private val service: GeoLocationService,
    private val dataDogService: DatadogSpanTracker,
    private val event: StartupTiming,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh flag for each invocation, shared by the filter and the collector, so the
        // collector can stop later updates reaching itself.
        val stopped = Ref.BooleanRef()
        // Suspends until the location flow ends, because setting the flag only filters and never
        // cancels.
        service.locationUpdates.filter(LocationUpdateFilter(stopped)).collect(
            LocationCollector(
                dataDogService,
                event,
                stopped,
            ),
        )
    }
}
