/*
 * Registers Koin singletons for a geolocation tracker delegate and the two location check and
 * tracking handlers it uses, each given a logbook under the shared tag. Koin builds each on first
 * request, so the order of these definitions does not matter.
 */
package com.welbezo.shared.mivorio.di

import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.location.domain.tracker.GeoLocationTrackerDelegate
import com.welbezo.shared.mivorio.FanaticsLocationTrackerDelegate
import com.welbezo.shared.mivorio.HandleFanaticsLocationCheck
import com.welbezo.shared.mivorio.HandleFanaticsLocationTrack
import com.welbezo.shared.mivorio.PlatformLocationTrackerDelegate
import org.koin.core.module.Module

/**
 * Every definition in this module logs under the same "integrationMivorioCommon" tag, the same
 * name as the module.
 */
public val integrationMivorioCommonKoinModule0: Module = logbookModule("integrationMivorioCommon") {
    single<GeoLocationTrackerDelegate> {
        // The platform delegate comes from the container, and Koin fails when this delegate is
        // first requested if no loaded module provides it.
        FanaticsLocationTrackerDelegate(
            logbook = this.getLogbook("integrationMivorioCommon"),
            platformDelegate = get<PlatformLocationTrackerDelegate>(),
            handleFanaticsLocationCheck = get<HandleFanaticsLocationCheck>(),
            handleFanaticsLocationTrack = get<HandleFanaticsLocationTrack>()
        )
    }

    single<HandleFanaticsLocationCheck> {
        HandleFanaticsLocationCheck(
            logbook = this.getLogbook("integrationMivorioCommon")
        )
    }

    single<HandleFanaticsLocationTrack> {
        HandleFanaticsLocationTrack(
            logbook = this.getLogbook("integrationMivorioCommon")
        )
    }
}
