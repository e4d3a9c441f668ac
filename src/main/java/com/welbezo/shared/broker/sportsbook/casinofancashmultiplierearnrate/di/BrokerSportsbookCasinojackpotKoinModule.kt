/*
 * Binds the default casino jackpot data source to the jackpot datasource interface as a singleton,
 * resolving the config actions and jackpot API from other modules.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.casinojackpot.DefaultCasinoJackpotDataSource
import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotDatasource
import org.koin.dsl.module

val brokerSportsbookCasinojackpotKoinModule = module {
    single<CasinoJackpotDatasource> {
        DefaultCasinoJackpotDataSource(
            configDomainActions = get(),
            casinoJackpotApi = get()
        )
    }
}
