/*
 * Registers, under the logbook module named domainSportsbookSearch, one shared delegate for the
 * recent-searches count config and one repository factory whose cache store writes to the settings
 * bound as named settings under the sb_search key.
 */
package com.welbezo.shared.sportsbooksearch.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.sportsbooksearch.domain.RecentSearchesCountConfigContributorDelegate
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepositoryFactory
import org.koin.core.qualifier.named

val domainSportsbookSearchKoinModule0 = logbookModule("domainSportsbookSearch"){
    single<RecentSearchesCountConfigContributorDelegate> {
        RecentSearchesCountConfigContributorDelegate()
    }
    // Needs DomainSportsbookSearchConfigAccess, which domainSportsbookSearchKoinModule1 binds, so
    // both modules must be loaded into the same container.
    single<RecentSearchRepositoryFactory> {
        RecentSearchRepositoryFactory(
            cacheStore = SettingsCacheStore(
                settings = get(named("settings")),
                cacheKey = CacheKey("sb_search", null),
                logbook = getLogbook("domainSportsbookSearch")
            ),
            domainSearchConfigAccess = get()
        )
    }
}
