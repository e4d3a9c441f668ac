/*
 * Wires bet placement into Koin. The BetPlacementDataSource singleton is built from eleven
 * resolved dependencies. Two of them, the success and failure result builders, are declared in
 * this same module. Koin resolves each get call when a definition is first requested, so the order
 * of the three definitions here does not matter.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.api.ats.AtsChildApi
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementDataSource
import com.welbezo.shared.broker.betslip.wager.DefaultBetPlacementDataSource
import com.welbezo.shared.broker.betslip.wager.error.CreateFailedBetPlacementResult
import com.welbezo.shared.broker.betslip.wager.error.DefaultCreateFailedBetPlacementResult
import com.welbezo.shared.broker.betslip.wager.success.CreateSuccessfulBetPlacementResultUseCase
import com.welbezo.shared.broker.betslip.wager.success.DefaultCreateSuccessfulBetPlacementResultUseCase
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.odds.domain.ProfitBoostOddsCalculator
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.overask.domain.actions.OveraskDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import org.koin.dsl.module

val brokerBetslipWagerKoinModule = module {
    // Every dependency except the two result builders must be defined in some other loaded module,
    // or resolution fails when the data source is first requested.
    single<BetPlacementDataSource> {
        DefaultBetPlacementDataSource(
            atsChildApi = get<AtsChildApi>(),
            featureConfigDomainActions = get<FeatureConfigDomainActions>(),
            authenticationDomainActions = get<AuthenticationDomainActions>(),
            geoLocationDomain = get<GeoStateLocationRepository>(),
            accountPreferencesActions = get<AccountPreferencesActions>(),
            createSuccessfulResult = get<CreateSuccessfulBetPlacementResultUseCase>(),
            createFailureResult = get<CreateFailedBetPlacementResult>(),
            streamingSocketsDomainActions = get<SportsbookStreamingSocketsDomainActions>(),
            profitBoostOddsCalculator = get<ProfitBoostOddsCalculator>(),
            analyticsDelegate = get<CoreBetslipAnalyticsDelegate>(),
            offersDomainActions = get<OffersDomainActions>(),
        )
    }
    // It is bound to the interface type, so the data source's
    // get<CreateFailedBetPlacementResult>() receives this shared instance.
    single<CreateFailedBetPlacementResult> {
        DefaultCreateFailedBetPlacementResult()
    }
    // The success result builder needs OveraskDomainActions, which is resolved from elsewhere in
    // the graph.
    single<CreateSuccessfulBetPlacementResultUseCase> {
        DefaultCreateSuccessfulBetPlacementResultUseCase(
            overaskActions = get<OveraskDomainActions>(),
        )
    }
}
