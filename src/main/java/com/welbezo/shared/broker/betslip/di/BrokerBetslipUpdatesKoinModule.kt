/*
 * Each of the five singletons wraps exactly one upstream dependency, resolved by type, and is
 * exposed only through its Betslip core interface. None of them resolves another, so their
 * resolution order does not matter. Each one is created on first request and then reused for the
 * life of the container.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.lifecycle.domain.repository.LifecycleRepository
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthenticationUpdates
import com.welbezo.shared.betslip.core.domain.geo.BetslipCoreGeoStatusUpdates
import com.welbezo.shared.betslip.core.domain.lifecycle.BetslipCoreLifecycleDelegate
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreMarketStoreUpdates
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreWalletUpdates
import com.welbezo.shared.broker.betslip.updates.DefaultBetslipCoreAuthenticationUpdates
import com.welbezo.shared.broker.betslip.updates.DefaultBetslipCoreGeoStatusUpdates
import com.welbezo.shared.broker.betslip.updates.DefaultBetslipCoreLifecycleDelegate
import com.welbezo.shared.broker.betslip.updates.DefaultBetslipCoreMarketStoreUpdates
import com.welbezo.shared.broker.betslip.updates.DefaultBetslipCoreWalletUpdates
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions for the external state updates that Betslip Core observes
 * (authentication, geo status, lifecycle, market store and wallet).
 */
val brokerBetslipUpdatesKoinModule: Module = module {
    // Resolving BetslipCoreAuthenticationUpdates requires an AuthenticationDomainActions
    // definition in a loaded module.
    single<BetslipCoreAuthenticationUpdates> {
        DefaultBetslipCoreAuthenticationUpdates(authenticationDomainAction = get<AuthenticationDomainActions>())
    }
    // The geo adapter reads from GeoStateLocationRepository rather than a domain actions type.
    single<BetslipCoreGeoStatusUpdates> {
        DefaultBetslipCoreGeoStatusUpdates(geoRepository = get<GeoStateLocationRepository>())
    }
    // Bound to a delegate interface, unlike the four updates interfaces beside it.
    single<BetslipCoreLifecycleDelegate> { DefaultBetslipCoreLifecycleDelegate(lifecycleRepository = get<LifecycleRepository>()) }
    // Shares its MarketUpdateSource dependency with the sync delegate, so both read from whatever
    // definition the container holds for that type.
    single<BetslipCoreMarketStoreUpdates> {
        DefaultBetslipCoreMarketStoreUpdates(marketDomainActions = get<MarketUpdateSource>())
    }
    // Callers must request BetslipCoreWalletUpdates, because the Default class itself is not
    // registered.
    single<BetslipCoreWalletUpdates> {
        DefaultBetslipCoreWalletUpdates(walletBalanceDomainActions = get<WalletBalanceDomainActions>())
    }
}
