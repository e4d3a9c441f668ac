/*
 * Registers a Koin singleton that binds GooglePlacesDomainActions to
 * DefaultGooglePlacesDomainActions. Some loaded module must supply a GooglePlacesDataSource, or
 * get fails when the singleton is first created.
 */
package com.welbezo.shared.googleplaces.domain.di

import com.welbezo.shared.googleplaces.domain.actions.DefaultGooglePlacesDomainActions
import com.welbezo.shared.googleplaces.domain.actions.GooglePlacesDomainActions
import com.welbezo.shared.googleplaces.domain.data.GooglePlacesDataSource
import org.koin.dsl.module

val domainGooglePlacesKoinModule0 = module {
    single<GooglePlacesDomainActions> {
        DefaultGooglePlacesDomainActions(get<GooglePlacesDataSource>())
    }
}
