/*
 * Wires the fan-cash data and conversion pieces into Koin. The data source and the mappings are
 * singletons, each built once on first request and then shared. The conversion hook is a factory,
 * so each request builds a new hook from five action dependencies. Every get() resolves by type
 * from modules loaded alongside this one.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.fancash.DefaultFanCashDataSource
import com.welbezo.shared.broker.sportsbook.fancash.DefaultFanCashDataSourceMappings
import com.welbezo.shared.broker.sportsbook.fancash.convert.BetslipFanCashConversionHook
import com.welbezo.shared.broker.sportsbook.fancash.convert.DefaultInitialFanCashConversionFactory
import com.welbezo.shared.fancash.domain.data.source.FanCashDataSource
import com.welbezo.shared.fancashconvertv2.providers.InitialFanCashConversionFactory
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookFancashKoinModule: Module = module { this.configureModule() }

private fun Module.configureModule() {
    // The named arguments bind each get() to a constructor parameter, so reordering the parameters
    // does not change which dependency lands where.
    this.single<FanCashDataSource> {
        DefaultFanCashDataSource(
            mappings = get(),
            fanxApi = get()
        )
    }

    this.single<DefaultFanCashDataSourceMappings> {
        DefaultFanCashDataSourceMappings()
    }

    // The factory's one dependency comes from the graph by type.
    this.single<InitialFanCashConversionFactory> {
        DefaultInitialFanCashConversionFactory(get())
    }

    // The factory scope means no state in a hook is shared between requesters, unlike the singles
    // above.
    this.factory<BetslipFanCashConversionHook> {
        BetslipFanCashConversionHook(
            parlayActions = get(),
            betslipDataSourceDomainActions = get(),
            offerDomainActions = get(),
            socketDomainActions = get(),
            notificationActions = get(),
        )
    }
}
