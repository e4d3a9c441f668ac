package com.welbezo.shared.marketstore.domain.di

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.marketstore.domain.contributors.MarketStoreConfigContributors
import com.welbezo.shared.marketstore.domain.drivers.EvolveOddsChangeTrackingConfigContributorDelegate
import com.welbezo.shared.marketstore.domain.ldConfig.DefaultDomainMarketStoreConfigAccess
import com.welbezo.shared.marketstore.domain.ldConfig.DomainMarketStoreConfigAccess
import org.koin.dsl.module

val domainMarketStoreKoinModule1 =
    module {
        // Declared as single, so one instance is shared across all injections. Each get() needs
        // its type registered in Koin, or resolution fails when this is first requested.
        single<DomainMarketStoreConfigAccess> {
            DefaultDomainMarketStoreConfigAccess(
                ldConfigWrapperFactory = get<LaunchDarklyConfigWrapperFactory>(),
                marketStoreConfigContributors = get<MarketStoreConfigContributors>(),
                evolveOddsChangeTrackingConfigContributorDelegate = get<EvolveOddsChangeTrackingConfigContributorDelegate>()
            )
        }
    }
