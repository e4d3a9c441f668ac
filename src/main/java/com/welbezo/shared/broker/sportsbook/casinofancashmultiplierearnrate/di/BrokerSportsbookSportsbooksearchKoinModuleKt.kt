/*
 * Registers two Koin singletons for sportsbook search: a use case for search-widget source data
 * and a search data source. The data source is built from a search API resolved through Koin, plus
 * three caches built inline here: one store backed by settings and two in-memory caches, each
 * under its own CacheKey.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.sportsbooksearch.CreateSearchWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.sportsbooksearch.DefaultCreateSearchWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.sportsbooksearch.DefaultSportsbookSearchDataSource
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.sportsbooksearch.domain.data.source.SportsbookSearchDataSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Built through logbookModule under the tag "brokerSportsbook - Sportsbooksearch", the same string
 * that each getLogbook call below passes.
 */
val brokerSportsbookSportsbooksearchKoinModule: Module =
    logbookModule("brokerSportsbook - Sportsbooksearch") {
        // Bound to the interface type, so consumers must request
        // CreateSearchWidgetSourceDataUseCase; the default implementation takes no dependencies.
        single<CreateSearchWidgetSourceDataUseCase> { DefaultCreateSearchWidgetSourceDataUseCase() }
        // As a Koin single, this data source and the three caches built inside its definition are
        // created once, on first request, and then shared by every consumer of
        // SportsbookSearchDataSource.
        single<SportsbookSearchDataSource> {
            // The settings are resolved under the "settings" qualifier, so a definition with that
            // name must exist or creating this singleton fails.
            DefaultSportsbookSearchDataSource(
                searchApi = get(),
                deviceIdCacheStore = SettingsCacheStore(
                    settings = get(named("settings")),
                    cacheKey = CacheKey("launch-darkly", null),
                    logbook = getLogbook("brokerSportsbook - Sportsbooksearch")
                ),
                cache = MemoryCache(
                    cacheKey = CacheKey("live-events", null),
                    logbook = getLogbook("brokerSportsbook - Sportsbooksearch")
                ),
                searchCache = MemoryCache(
                    cacheKey = CacheKey("search", null),
                    logbook = getLogbook("brokerSportsbook - Sportsbooksearch")
                ),
            )
        }

    }
