/*
 * Registers the domain actions and the refresh repository as Koin singletons, so every consumer
 * resolving either interface shares one instance.
 */
package com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.di

import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.actions.CasinoFancashMultiplierEarnRateDomainActions
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.actions.DefaultCasinoFancashMultiplierEarnRateDomainActions
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.repository.CasinoFancashDomainRepository
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.repository.DefaultCasinoFancashDomainRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val domainCasinoFancashMultiplierEarnRateKoinModule0: Module = module {
    // Koin resolves each get() by its constructor parameter type, so all four dependencies must be
    // registered in a loaded module.
    single<CasinoFancashMultiplierEarnRateDomainActions> {
        DefaultCasinoFancashMultiplierEarnRateDomainActions(
            get(),
            get(),
            get(),
            get()
        )
    }

    // Being single, one refresh flow is shared by every listener and caller.
    single<CasinoFancashDomainRepository> {
        DefaultCasinoFancashDomainRepository()
    }
}
