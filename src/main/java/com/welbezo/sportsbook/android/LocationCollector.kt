package com.welbezo.sportsbook.android

import com.welbezo.shared.location.LocationInformation
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import com.welbezo.sportsbook.android.analytics.datadog.StartupTiming
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Stops the timed [event] on the first location update and sets [stopped], so the
 * [LocationUpdateFilter] sharing that flag drops the updates after it.
 */
internal class LocationCollector(
    private val dataDogService: DatadogSpanTracker,
    private val event: StartupTiming,
    private val stopped: Ref.BooleanRef,
) : FlowCollector<LocationInformation> {

    override suspend fun emit(value: LocationInformation) {
        dataDogService.stopEvent(event)
        stopped.element = true
    }
}
