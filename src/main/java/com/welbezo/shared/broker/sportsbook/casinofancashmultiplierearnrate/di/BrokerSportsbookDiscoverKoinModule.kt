/*
 * Binds a singleton DefaultDiscoverDataSource, built from the atsApi dependency of another module,
 * to the discover data source interface.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.discover.DefaultDiscoverDataSource
import com.welbezo.shared.discover.domain.data.source.DiscoverDataSource
import org.koin.dsl.module

val brokerSportsbookDiscoverKoinModule = module {
    single<DiscoverDataSource> {
        DefaultDiscoverDataSource(atsApi = get())
    }
}
