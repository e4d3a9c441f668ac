/*
 * Wires the geo API into Koin. The repository gets the client registered under the geo qualifier.
 * One configuration instance is shared by the config actions, the auth delegate and the client
 * provider, so changes made by the actions and the delegate are seen by the provider.
 */
package com.welbezo.shared.api.fanatics.geo.di

import com.welbezo.shared.api.fanatics.geo.DefaultFanaticsGeoApiRepository
import com.welbezo.shared.api.fanatics.geo.FanaticsGeoApiRepository
import com.welbezo.shared.api.fanatics.geo.config.FanaticsGeoConfigActions
import com.welbezo.shared.api.fanatics.geo.config.FanaticsGeoConfigurationAuthDelegate
import com.welbezo.shared.api.fanatics.geo.config.FanaticsGeoEnvironmentConfiguration
import com.welbezo.shared.api.fanatics.geo.config.GEO_API_CLIENT
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataFanaticsGeoKoinModule0 = logbookModule("dataFanaticsGeo") {

    // singles
    single<FanaticsGeoApiRepository> { DefaultFanaticsGeoApiRepository(get(named(GEO_API_CLIENT))) }
    // Binding to EnvironmentConfiguration lets this instance also be resolved by that interface
    // type.
    single { FanaticsGeoConfigActions(get()) } bind EnvironmentConfiguration::class
    single { FanaticsGeoEnvironmentConfiguration() }
    single { FanaticsGeoConfigurationAuthDelegate(get()) } bind AuthenticationUpdateDelegate::class
    single<ApiClient>(named(GEO_API_CLIENT)) {
        // The four get() calls resolve the provider's constructor parameters by type. Because this
        // is a single, the client is built only once.
        FanaticsGeoApiClientProvider(get(), get(), get(), get(), getLogbook("dataFanaticsGeo")).provide()
    }
}
