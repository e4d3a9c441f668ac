/*
 * Registers two Koin singletons: a lightning bets interactor factory built from eight resolved
 * dependencies, and a bet-placed MyBets provider bound to its interface.
 */
package com.welbezo.shared.blitz.di

import com.welbezo.domain.videostreaming.analytics.AnalyticsEvent
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.betslip.analytics.actions.BetslipAnalyticsDomainActions
import com.welbezo.shared.betslip.core.domain.datasource.BetslipEnricher
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.blitz.LightningBetsInteractorFactory
import com.welbezo.shared.blitz.placed.DefaultLightningBetsBetPlacedMyBetsProvider
import com.welbezo.shared.blitz.placed.LightningBetsBetPlacedMyBetsProvider
import com.welbezo.shared.feature.betslip.core.errors.CreateErrorMessagingFromPlacementUseCase
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import org.koin.dsl.module

/**
 * Singletons are created on first lookup, so a missing dependency fails only when the factory is
 * first requested.
 */
val featureBetslipBlitzKoinModule0 = module {
        /**
         * Creates a singleton factory for creating lightning bets interactors.
         */
        single {
            // Arguments are passed by position, so their order must match the factory
            // constructor's parameters.
            LightningBetsInteractorFactory(
                get<BetslipEnricher>(),
                get<BetslipDataSourceDomainActions>(),
                get<BetslipCoreSdk>(),
                get<AnalyticsActions>(),
                get<QuickBetPresetsSdkDelegate>(),
                get<BetslipAnalyticsDomainActions>(),
                get<CreateErrorMessagingFromPlacementUseCase>(),
                get<AnalyticsEvent>()
            )
        }

        /**
         * Creates a singleton provider for Bet Placed MyBets.
         */
        single<LightningBetsBetPlacedMyBetsProvider> {
            // Bound under the interface type, so consumers must request
            // LightningBetsBetPlacedMyBetsProvider, not the implementation class.
            DefaultLightningBetsBetPlacedMyBetsProvider()
        }
}
