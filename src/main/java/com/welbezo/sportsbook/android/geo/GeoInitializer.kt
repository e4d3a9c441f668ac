/*
 * Restarts the app at BootstrapActivity whenever the shared location service reports a state
 * change. It reads the Application from Koin and passes events through StateChangeFilter to
 * StateChangeLauncher, and initialize suspends until that flow completes.
 */
package com.welbezo.sportsbook.android.geo

import android.app.Application

import com.welbezo.shared.location.GeoLocationService
import com.welbezo.sportsbook.android.initializer.SuspendInitializer

import org.koin.core.component.KoinComponent

object GeoInitializer : SuspendInitializer {

    override suspend fun initialize(component: KoinComponent) {
        val application = component.getKoin().get<Application>()
        GeoLocationService.get().listenForStateChanges().collect(
            StateChangeFilter(StateChangeLauncher(application)),
        )
    }
}
