/*
 * Registers one shared AccountStatsCollector with Koin, and get resolves each of its five
 * constructor arguments from the container.
 */
package com.welbezo.shared.accountstats.domain.di

import com.welbezo.shared.accountstats.domain.AccountStatsCollector
import org.koin.core.module.Module
import org.koin.dsl.module

public val domainAccountStatsKoinModule0: Module = module {
  registerDomainModule()
}

private fun Module.registerDomainModule(
) {
  single {  AccountStatsCollector(get(),get(),get(),get(),get()) }
}
