/*
 * Registers the sample feature's data layer in Koin inside logbookModule, wiring a repository
 * singleton to a named ApiClient singleton that AtsApiClientProvider builds.
 */
package com.welbezo.shared.samplefeature.api.di

import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.samplefeature.api.DefaultSampleFeatureRepository
import com.welbezo.shared.samplefeature.api.SampleFeatureRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val dataSampleFeatureKoinModule0: Module = logbookModule(FEATURE_NAME) {
    // The "sampleClient" qualifier must match the one on the ApiClient definition below, or this
    // lookup cannot resolve.
    single<SampleFeatureRepository> { DefaultSampleFeatureRepository(get(named("sampleClient")))  }

    // HttpClientProvider and AppConfig come from other modules, while the logbook is fetched by
    // the same FEATURE_NAME used to wrap this module.
    single(named("sampleClient")) {
        AtsApiClientProvider(
            get(),
            getLogbook(moduleName = FEATURE_NAME),
            get()
        ).provide()
    }
}

/**
 * Shared by the module wrapper and the logbook lookup so both use one name.
 */
private const val FEATURE_NAME = "dataSampleFeature"
