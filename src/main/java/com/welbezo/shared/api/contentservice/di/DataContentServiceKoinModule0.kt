/*
 * Registers the content-service dependencies with Koin as singletons: the shared mutable
 * configuration, the named API client built from it, the API implementation, and the delegates
 * that write environment, state-config and geo-state changes. All of them resolve the same
 * ContentServiceEnvironmentConfiguration instance, so an update received through any bound
 * interface is seen by the client. Koin creates singletons lazily, so the order of declarations
 * here does not matter.
 */
package com.welbezo.shared.api.contentservice.di

import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.api.contentservice.DefaultContentServiceApi
import com.welbezo.shared.api.contentservice.config.ContentServiceEnvironmentConfigActions
import com.welbezo.shared.api.contentservice.config.ContentServiceEnvironmentConfiguration
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataContentServiceKoinModule0 = logbookModule("dataContentService") {
    single {
        // The cast registers this definition under ContentServiceApi rather than the concrete
        // type. Its cache store persists through the settings instance with that qualifier.
        DefaultContentServiceApi(
            apiClient = get(qualifier = named("CONTENT_SERVICE_API_CLIENT")),
            cacheStore = SettingsCacheStore(
                settings = get(qualifier = named("settings")),
                cacheKey = CacheKey("launch-darkly", null),
                logbook = getLogbook("dataContentService")
            ),
            appConfig = get(),
            config = get()
        ) as ContentServiceApi
    }

    single { ContentServiceEnvironmentConfigActions(get()) }.bind<EnvironmentConfiguration>()

    singleOf(::ContentServiceEnvironmentConfiguration)

    // This qualifier must match the one the API definition above requests, or that lookup fails.
    single(qualifier = named("CONTENT_SERVICE_API_CLIENT")) {
        ContentServiceClientProvider(get(), get(), get(), get(), getLogbook("dataContentService")).provide()
    }

    single {
        ContentServiceStateConfigUpdate(get(), getLogbook("dataContentService"))
    }.bind<StateConfigUpdatedDelegate>()

    single {
        ContentServiceGeoStateDelegate(get(), getLogbook("dataContentService"))
    }.bind<GeoStateUpdateDelegate>()
}
