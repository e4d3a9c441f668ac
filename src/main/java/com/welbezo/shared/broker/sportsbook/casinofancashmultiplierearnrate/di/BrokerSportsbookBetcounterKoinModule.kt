/*
 * Registers a single DefaultBetCounterDataSource behind the BetCounterDataSource interface,
 * handing it the FanaticsDseaApi from the graph; it is built on first request and shared by every
 * caller.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.fanatics.dsea.FanaticsDseaApi
import com.welbezo.shared.betcounter.domain.BetCounterDataSource
import com.welbezo.shared.broker.sportsbook.betcounter.DefaultBetCounterDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookBetcounterKoinModule = module {
    defineBetCounterModule(this)
}

private fun defineBetCounterModule(module: Module) {
    module.single<BetCounterDataSource>() {
        DefaultBetCounterDataSource(
            api = get<FanaticsDseaApi>(),
        )
    }
}
