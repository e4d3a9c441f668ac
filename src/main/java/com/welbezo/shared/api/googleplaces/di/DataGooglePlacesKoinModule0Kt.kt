/*
 * Registers singletons for the Google Places configuration, the key-bearing ApiClient, the
 * environment-switching actions and the API, with Koin resolving dependencies by type or
 * qualifier.
 */
package com.welbezo.shared.api.googleplaces.di

import com.welbezo.shared.api.googleplaces.DefaultGooglePlacesApi
import com.welbezo.shared.api.googleplaces.GOOGLE_PLACES_API_CLIENT
import com.welbezo.shared.api.googleplaces.GooglePlacesApi
import com.welbezo.shared.api.googleplaces.config.GooglePlacesEnvironmentConfigActions
import com.welbezo.shared.api.googleplaces.config.GooglePlacesEnvironmentConfiguration
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Koin module for the Google Places API
 */
val dataGooglePlacesKoinModule0 = logbookModule("dataGooglePlaces") {
    single<GooglePlacesEnvironmentConfiguration> {
        GooglePlacesEnvironmentConfiguration()
    }
    single<ApiClient>(qualifier = named(GOOGLE_PLACES_API_CLIENT)) {
        // The three get() calls resolve by constructor parameter type: HttpClientProvider, the
        // configuration above, and AppConfig.
        GooglePlacesApiClientProvider(get(), get(), get(), getLogbook("dataGooglePlaces")).provide()
    }

    // Also bound to EnvironmentConfiguration, so lookups by that interface type find this
    // instance.
    single<GooglePlacesEnvironmentConfigActions> { GooglePlacesEnvironmentConfigActions(get()) } bind EnvironmentConfiguration::class

    // The qualifier selects the ApiClient registered above under GOOGLE_PLACES_API_CLIENT.
    single<GooglePlacesApi> { DefaultGooglePlacesApi(get(named(GOOGLE_PLACES_API_CLIENT))) }
}
