/*
 * Binds EventsDataSource to one shared DefaultSportsbookDataSource that fetches through
 * ContentServiceApi, which must be registered elsewhere.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.market.updates.datasource.EventsDataSource
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.broker.sportsbook.markets.DefaultSportsbookDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookMarketsKoinModule: Module = module {
    single<EventsDataSource> {
        DefaultSportsbookDataSource(
            get<ContentServiceApi>(),
        )
    }
}
