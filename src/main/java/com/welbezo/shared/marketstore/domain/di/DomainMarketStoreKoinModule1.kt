/*
 * Registers `DomainMarketStoreConfigAccess` in Koin as a single. The module applies
 * `configureDomainMarketStoreModule`, which builds the instance through
 * `createDomainMarketStoreConfigAccess`. Koin creates the single lazily on first request and then
 * reuses it for the container's lifetime.
 */
package com.welbezo.shared.marketstore.domain.di

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.marketstore.domain.contributors.MarketStoreConfigContributors
import com.welbezo.shared.marketstore.domain.drivers.EvolveOddsChangeTrackingConfigContributorDelegate
import com.welbezo.shared.marketstore.domain.ldConfig.DefaultDomainMarketStoreConfigAccess
import com.welbezo.shared.marketstore.domain.ldConfig.DomainMarketStoreConfigAccess
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val domainMarketStoreKoinModule1 =
    module {
        configureDomainMarketStoreModule(this)
    }

/**
 * Returns the same module it was given, so these definitions can be added to an existing module as
 * well as to `domainMarketStoreKoinModule1`.
 */
fun configureDomainMarketStoreModule(module: Module): Module = module.apply {
        single<DomainMarketStoreConfigAccess> { createDomainMarketStoreConfigAccess(this, it) }
    }

/**
 * All three dependencies are resolved with `scope.get`, which throws if no matching definition is
 * registered, so the config wrapper factory and both contributor delegates must be declared in
 * some loaded module.
 */
fun createDomainMarketStoreConfigAccess(scope: Scope, params: ParametersHolder): DomainMarketStoreConfigAccess =
            DefaultDomainMarketStoreConfigAccess(
                creator = scope.get<LaunchDarklyConfigWrapperFactory>(),
                marketStoreConfigContributors = scope.get<MarketStoreConfigContributors>(),
                evolveOddsChangeTrackingConfigContributorDelegate = scope.get<EvolveOddsChangeTrackingConfigContributorDelegate>()
            )
