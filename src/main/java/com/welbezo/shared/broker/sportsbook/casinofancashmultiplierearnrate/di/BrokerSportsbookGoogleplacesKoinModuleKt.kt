/*
 * Registers Google Places singletons with Koin. The default data source is built from the Places
 * API and a shared mappings instance. The GooglePlacesDataSource interface gets a definition of
 * its own.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.googleplaces.GooglePlacesApi
import com.welbezo.shared.broker.sportsbook.googleplaces.DefaultGooglePlacesDataSource
import com.welbezo.shared.broker.sportsbook.googleplaces.DefaultGooglePlacesDataSourceMappings
import com.welbezo.shared.broker.sportsbook.googleplaces.GooglePlacesDataSourceBinding
import com.welbezo.shared.googleplaces.domain.data.GooglePlacesDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookGoogleplacesKoinModule: Module = module {
    single<DefaultGooglePlacesDataSource> {
        DefaultGooglePlacesDataSource(
            get<GooglePlacesApi>(),
            get<DefaultGooglePlacesDataSourceMappings>(),
        )
    }
    // This is declared after the definition that consumes it. Koin resolves each get lazily on
    // first request, so declaration order within the module does not matter.
    single<DefaultGooglePlacesDataSourceMappings> {
        DefaultGooglePlacesDataSourceMappings()
    }
    single<GooglePlacesDataSource> {
        // There is no get call here, so this binding takes nothing from the container and is a
        // separate definition from the DefaultGooglePlacesDataSource one above.
        GooglePlacesDataSourceBinding().provide()
    }
}
