/*
 * Builds the Android geo dependency module and registers one shared Koin instance of each geo use
 * case, bound to its interface.
 */
package com.welbezo.shared.geo.di

import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.geo.domain.DefaultPerformVelveTecTokenUseCase
import com.welbezo.shared.geo.domain.DefaultRetrievePrecheckStateCodeUseCase
import com.welbezo.shared.geo.domain.PerformVelveTecTokenUseCase
import com.welbezo.shared.geo.domain.RetrievePrecheckStateCodeUseCase

/**
 * Both factories receive a logbook fetched under the same tag that the module is created with.
 */
val androidGeoKoinModules = logbookModule("android-geo") {
    single<PerformVelveTecTokenUseCase> {
        DefaultPerformVelveTecTokenUseCase(getLogbook("android-geo"))
    }
    single<RetrievePrecheckStateCodeUseCase> {
        DefaultRetrievePrecheckStateCodeUseCase(getLogbook("android-geo"))
    }
}
