/*
 * Provides the customer conditions data source as a singleton with its own in-memory cache, logged
 * under the same label as the module.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.customerconditions.CustomerConditionsDataSource
import com.welbezo.shared.broker.sportsbook.customerconditions.DefaultCustomerConditionsDataSource
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule

val brokerSportsbookCustomerconditionsKoinModule = logbookModule("brokerSportsbook - Customerconditions") {
    single<CustomerConditionsDataSource> {
        // The cache is created inside the definition rather than through get(), so it belongs to
        // this one data source instance and no other component can resolve it.
        DefaultCustomerConditionsDataSource(
            atsApi = get(),
            cacheStore = MemoryCache(
                cacheKey = CacheKey("customerConditions", null),
                logbook = getLogbook("brokerSportsbook - Customerconditions")
            ),
        )
    }
}
