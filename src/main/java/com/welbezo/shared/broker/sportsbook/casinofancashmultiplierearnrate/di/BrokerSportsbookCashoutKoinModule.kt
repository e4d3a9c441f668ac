/*
 * Registers the cash-out dependencies in a Koin module: a data source, its mappings and a use case
 * that maps cash-out responses to results, each a singleton built on first lookup. The helper
 * functions take the resolving Scope and fill constructor arguments by type with get(), so those
 * types must be defined in loaded modules.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.cashout.DefaultCashOutDataSource
import com.welbezo.shared.broker.sportsbook.cashout.DefaultCashOutDataSourceMappings
import com.welbezo.shared.broker.sportsbook.cashout.DefaultMapCashoutResponseToResultUseCase
import com.welbezo.shared.broker.sportsbook.cashout.MapCashoutResponseToResultUseCase
import com.welbezo.shared.cashout.domain.data.source.CashOutDataSource
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val brokerSportsbookCashoutKoinModule = module { defineCashoutKoinModule() }

private fun Module.defineCashoutKoinModule() {
    single { createCashOutDataSource(this) }

    // The helper returns the concrete class, so this single is bound as
    // DefaultCashOutDataSourceMappings and lookups must ask for that class.
    single { createCashOutDataSourceMappings(this) }

    // The explicit type binds the interface; without it the concrete return type alone would be
    // registered.
    single<MapCashoutResponseToResultUseCase> {
        createMapCashoutResponseToResultUseCase()
    }
}

private fun createCashOutDataSource(scope: Scope): CashOutDataSource =
    DefaultCashOutDataSource(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

private fun createCashOutDataSourceMappings(scope: Scope): DefaultCashOutDataSourceMappings =
    DefaultCashOutDataSourceMappings(
        scope.get()
    )

private fun createMapCashoutResponseToResultUseCase(): DefaultMapCashoutResponseToResultUseCase =
    DefaultMapCashoutResponseToResultUseCase()
