/*
 * Registers Koin singletons for the deeplink domain inside a logbook module. DeeplinkDomainActions
 * is backed by a SettingsCacheStore built from the settings bound under the name settings, tagged
 * deeplink_cache and given the domainDeeplink logbook.
 */
package com.welbezo.shared.deeplink.domain.repository.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.deeplink.domain.repository.DeeplinkRepository
import com.welbezo.shared.deeplink.domain.repository.DefaultDeeplinkDomainActions
import com.welbezo.shared.deeplink.domain.repository.DefaultDeeplinkRepository
import org.koin.core.qualifier.named

val domainDeeplinkKoinModule0 = logbookModule("domainDeeplink") {
    single<DeeplinkDomainActions> {
        DefaultDeeplinkDomainActions(cache = SettingsCacheStore(
            settings = get(named("settings")),
            cacheKey = CacheKey(
                tag = "deeplink_cache"
            ),
            logbook = getLogbook("domainDeeplink")
        ))
    }

    // As a single, one in-memory instance holds the flag for the Koin container's whole lifetime.
    single<DeeplinkRepository> {
        DefaultDeeplinkRepository()
    }
}
