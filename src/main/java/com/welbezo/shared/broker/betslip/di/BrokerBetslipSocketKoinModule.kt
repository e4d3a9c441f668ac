/*
 * Registers two Koin singletons, each bound to its interface, and builds each one from
 * collaborators resolved by type with get. Every type requested here must be defined in a module
 * loaded into the same Koin application. A missing definition fails when the singleton is first
 * resolved, not when this module is loaded. The two definitions share no dependencies, so they can
 * be resolved in any order.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.domain.ldConfig.DomainBetslipConfigAccess
import com.welbezo.shared.broker.betslip.socket.BetslipConfigProviderFactory
import com.welbezo.shared.broker.betslip.socket.DefaultBetslipConfigProviderFactory
import com.welbezo.shared.broker.betslip.socket.DefaultBetslipSocketSource
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.repository.SocketRequestMessageRepository
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ObserveStreamingDataUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions for the Betslip config provider factory and the Betslip socket source.
 */
val brokerBetslipSocketKoinModule: Module = module {
    // Registered under the interface type only, so get<DefaultBetslipConfigProviderFactory>()
    // finds no definition and callers must ask for BetslipConfigProviderFactory.
    single<BetslipConfigProviderFactory> {
        DefaultBetslipConfigProviderFactory(
            featureConfigDomainActions = get<FeatureConfigDomainActions>(),
            accountPreferencesActions = get<AccountPreferencesActions>(),
            domainBetslipConfigAccess = get<DomainBetslipConfigAccess>()
        )
    }

    // Created once per Koin container on first request and then reused, so every consumer of
    // BetslipSocketSource shares one instance and its four collaborators.
    single<BetslipSocketSource> {
        DefaultBetslipSocketSource(
            streamingSocketRequestMessageRepository = get<SocketRequestMessageRepository>(),
            observeStreamingDataUseCase = get<ObserveStreamingDataUseCase>(),
            offersDomainActions = get<OffersDomainActions>(),
            createOffersEligibilityDataUseCase = get<CreateOffersEligibilityDataUseCase>()
        )
    }
}
