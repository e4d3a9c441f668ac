/*
 * Registers a LocationDataSource that combines ATS, CAT and geo APIs, keep-alive actions and a geo
 * state handler with a settings-backed cache, plus the mapper it uses. Both definitions pass the
 * same logbook label.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.api.fanatics.geo.FanaticsGeoApiRepository
import com.welbezo.shared.broker.sportsbook.location.DefaultLocationDataSource
import com.welbezo.shared.broker.sportsbook.location.DefaultLocationDataSourceMappings
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named

public val brokerSportsbookLocationKoinModule: Module = logbookModule("brokerSportsbook - Location") {
    // The SettingsCacheStore is built inline rather than resolved, so it exists only inside this
    // data source. It needs a Settings instance registered under the "settings" qualifier, and it
    // stores entries under the "postRegCache" key.
    single<LocationDataSource> {
        DefaultLocationDataSource(
            get<AtsApi>(),
            get<DefaultLocationDataSourceMappings>(),
            get<KeepAliveDomainActions>(),
            get<CatApi>(),
            get<IGeoStateUpdateHandler>(),
            get<FanaticsGeoApiRepository>(),
            SettingsCacheStore(
                settings = get(qualifier = named("settings")),
                cacheKey = CacheKey(tag = "postRegCache"),
                logbook = this.getLogbook("brokerSportsbook - Location"),
            ),
        )
    }

    // Registered under its concrete type so the get<DefaultLocationDataSourceMappings>() lookup
    // above resolves to it.
    single {
        DefaultLocationDataSourceMappings(this.getLogbook("brokerSportsbook - Location"))
    }
}
