/*
 * Registers the bet counter repository and domain actions as Koin singletons, so every resolved
 * actions instance shares one repository.
 */
package com.welbezo.shared.betcounter.domain.di

import com.welbezo.shared.betcounter.domain.BetCounterDataRepository
import com.welbezo.shared.betcounter.domain.BetCounterDataSource
import com.welbezo.shared.betcounter.domain.BetCounterDomainActions
import com.welbezo.shared.betcounter.domain.DefaultBetCounterDataRepository
import com.welbezo.shared.betcounter.domain.DefaultBetCounterDomainActions

import org.koin.core.module.Module
import org.koin.dsl.module

val domainBetCounterKoinModule0: Module = module {
    // This module binds no BetCounterDataSource, so one must be registered elsewhere before this
    // repository is first resolved, or resolution fails.
    single<BetCounterDataRepository> { DefaultBetCounterDataRepository(get<BetCounterDataSource>()) }
    single<BetCounterDomainActions> { DefaultBetCounterDomainActions(get<BetCounterDataRepository>()) }
}
