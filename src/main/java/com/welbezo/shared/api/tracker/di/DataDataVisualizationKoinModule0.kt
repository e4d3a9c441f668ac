/*
 * Registers tracker API singletons in a Koin module: TrackerApi wraps the ApiClient registered
 * under the TRACKER_API_CLIENT qualifier, which TrackerApiClientProvider builds from injected
 * dependencies and a logbook tagged the same as the module.
 */
package com.welbezo.shared.api.tracker.di

import com.welbezo.shared.api.tracker.DefaultTrackerApi
import com.welbezo.shared.api.tracker.TrackerApi
import com.welbezo.shared.api.tracker.config.TrackerEnvironmentConfigActions
import com.welbezo.shared.api.tracker.config.TrackerEnvironmentConfiguration
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataDataVisualizationKoinModule0 = logbookModule("dataDataVisualization") {
    single<TrackerApi> {
        DefaultTrackerApi(get(named(TRACKER_API_CLIENT)))
    }
    // The bind also exposes this instance as EnvironmentConfiguration, so lookups by either type
    // share it.
    single { TrackerEnvironmentConfigActions(get()) } bind EnvironmentConfiguration::class
    single { TrackerEnvironmentConfiguration() }
    single(named(TRACKER_API_CLIENT)) {
        TrackerApiClientProvider(
            get(),
            get(),
            get(),
            getLogbook("dataDataVisualization"),
            get()
        ).provide()
    }
}
