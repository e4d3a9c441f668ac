/*
 * Registers the poller domain actions for casino jackpots with Koin as one shared instance. It is
 * built from feature config, the jackpot datasource and a coroutine scope, each resolved from the
 * container.
 */
package com.welbezo.shared.casinogamejackpot.domain.actions.di

import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotDatasource
import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotPollerDomainActions
import com.welbezo.shared.casinogamejackpot.domain.actions.DefaultCasinoJackpotPollerDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

import kotlinx.coroutines.CoroutineScope

import org.koin.core.module.Module
import org.koin.dsl.module

val domainCasinoGameJackpotKoinModule0: Module = module {
    // Callers resolve the interface type, so the default implementation stays hidden behind it.
    single<CasinoJackpotPollerDomainActions> {
        DefaultCasinoJackpotPollerDomainActions(
            get<FeatureConfigDomainActions>(),
            get<CasinoJackpotDatasource>(),
            get<CoroutineScope>()
        )
    }
}
