/*
 * Registers the My Bets data source and its mappings as Koin singletons in a module built by
 * logbookModule, and the data source's dependencies are resolved by type when it is first
 * requested.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.mybets.DefaultMyBetsDataSource
import com.welbezo.shared.broker.sportsbook.mybets.DefaultMyBetsDataSourceMappings
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.mybets.domain.data.source.MyBetsDataSource
import org.koin.core.module.Module

val brokerSportsbookMybetsKoinModule: Module = logbookModule("brokerSportsbook - Mybets") {
    // MyBets
    single<MyBetsDataSource> {
        DefaultMyBetsDataSource(
            atsApi = get(),
            atsChildRepository = get(),
            authenticationDomainActions = get(),
            geoLocationDomain = get(),
            walletBalanceDomainActions = get(),
            logbook = getLogbook("brokerSportsbook - Mybets"),
            mappings = get(),
            featureConfigDomainActions = get()
        )
    }

    // Bound to its own class type, not an interface, so only requests for that type find it.
    single {
        DefaultMyBetsDataSourceMappings()
    }
}
