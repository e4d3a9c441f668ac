/*
 * Defines a Koin module with one singleton CasinoFancashMultiplierEarnRateDataSource, whose only
 * constructor argument is resolved by type from the scope at first lookup.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.DefaultCasinoFancashMultiplierEarnRateDataSource
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.data.CasinoFancashMultiplierEarnRateDataSource
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val brokerSportsbookCasinofancashmultiplierearnrateKoinModule = module { defineCasinofancashmultiplierearnrateKoinModule() }

private fun Module.defineCasinofancashmultiplierearnrateKoinModule() {
    single { createCasinoFancashMultiplierEarnRateDataSource(this) }
}
/**
 * The interface return type makes the single register as CasinoFancashMultiplierEarnRateDataSource
 * rather than as DefaultCasinoFancashMultiplierEarnRateDataSource.
 */
private fun createCasinoFancashMultiplierEarnRateDataSource(scope: Scope):
        CasinoFancashMultiplierEarnRateDataSource =
    DefaultCasinoFancashMultiplierEarnRateDataSource(
        scope.get()
    )
