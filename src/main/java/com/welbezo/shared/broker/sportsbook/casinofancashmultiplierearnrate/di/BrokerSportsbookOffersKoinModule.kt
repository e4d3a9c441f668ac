/*
 * Binds the offers data source and its mappings to their interfaces as Koin singletons, and the
 * data source gets the mappings through the interface binding below.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.offers.DefaultOffersDataSource
import com.welbezo.shared.broker.sportsbook.offers.DefaultOffersDataSourceMappings
import com.welbezo.shared.broker.sportsbook.offers.OffersDataSourceMappings
import com.welbezo.shared.offers.domain.data.source.OffersDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookOffersKoinModule: Module = module {
    // Offers
    single<OffersDataSource> {
        DefaultOffersDataSource(
            fanXApi = get(),
            mappings = get(),
            featureConfigDomainActions = get()
        )
    }

    // Both this and the data source resolve featureConfigDomainActions from the container.
    single<OffersDataSourceMappings> {
        DefaultOffersDataSourceMappings(
            featureConfigDomainActions = get()
        )
    }
}
