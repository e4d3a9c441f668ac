package com.welbezo.sportsbook.android

import com.welbezo.shared.location.LocationInformation
import kotlin.jvm.internal.Ref

/**
 * Lets location updates through until [stopped] is set.
 */
internal class LocationUpdateFilter(
    private val stopped: Ref.BooleanRef,
) : suspend (LocationInformation) -> Boolean {
    /**
     * Checked for every update. Once the flag is set, later updates are dropped but collection
     * continues.
     */
    override suspend fun invoke(information: LocationInformation): Boolean = !stopped.element
}
