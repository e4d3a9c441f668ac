/*
 * Defines a Koin module with one singleton CasinoGameHistoryDataSource, built on first lookup from
 * a single dependency that get() resolves by type.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.casinogamehistory.DefaultCasinoGameHistoryDataSource
import com.welbezo.shared.casinogamehistory.domain.data.source.CasinoGameHistoryDataSource
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val brokerSportsbookCasinogamehistoryKoinModule = module { defineCasinogamehistoryKoinModule() }

private fun Module.defineCasinogamehistoryKoinModule() {
    single { createCasinoGameHistoryDataSource(this) }
}
/**
 * Declaring the interface as return type binds the single under CasinoGameHistoryDataSource.
 */
private fun createCasinoGameHistoryDataSource(scope: Scope): CasinoGameHistoryDataSource =
    DefaultCasinoGameHistoryDataSource(
        scope.get()
    )
