/*
 * Wires the sportsbook wager data source and the four collaborators this module defines itself:
 * mappings, bet-placement errors, overask processing and odds-comparison tracking. It is a plain
 * Koin module with no logbook name. The other ten constructor inputs, such as AtsChildApi,
 * authentication, wallet balance and offers actions, are resolved from whatever other modules are
 * loaded. If one of them is not registered, resolution fails when WagerDataSource is first
 * requested. Each definition is a single, so every consumer shares one instance.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.api.ats.AtsChildApi
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.betslip.domain.usecase.GetBlockedBetslipDataUseCase
import com.welbezo.shared.broker.sportsbook.wager.DefaultGetBetPlacementErrors
import com.welbezo.shared.broker.sportsbook.wager.DefaultProcessOveraskFromBetPlacementUseCase
import com.welbezo.shared.broker.sportsbook.wager.DefaultTrackBetPlacementOddsComparisonUseCase
import com.welbezo.shared.broker.sportsbook.wager.DefaultWagerDataSource
import com.welbezo.shared.broker.sportsbook.wager.DefaultWagerDataSourceMappings
import com.welbezo.shared.broker.sportsbook.wager.GetBetPlacementErrors
import com.welbezo.shared.broker.sportsbook.wager.ProcessOveraskFromBetPlacementUseCase
import com.welbezo.shared.broker.sportsbook.wager.TrackBetPlacementOddsComparisonUseCase
import com.welbezo.shared.broker.sportsbook.wager.WagerDataSourceMappings
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.mybets.domain.actions.CashoutDataRepository
import com.welbezo.shared.odds.domain.ProfitBoostOddsCalculator
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.overask.domain.actions.OveraskDomainActions
import com.welbezo.shared.wager.domain.datasource.WagerDataSource
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import org.koin.dsl.module

val brokerSportsbookWagerKoinModule = module {
    // The fourteen arguments are positional and must follow the DefaultWagerDataSource constructor
    // order. The explicit type parameters key each lookup on that type. Four of them resolve to
    // interface bindings declared later in this module.
    single<WagerDataSource> {
        DefaultWagerDataSource(
            get<AtsChildApi>(),
            get<AuthenticationDomainActions>(),
            get<WalletBalanceDomainActions>(),
            get<GeoStateLocationRepository>(),
            get<AccountPreferencesActions>(),
            get<GetBetPlacementErrors>(),
            get<CashoutDataRepository>(),
            get<FanCashUpdatesRepository>(),
            get<FeatureConfigDomainActions>(),
            get<WagerDataSourceMappings>(),
            get<OffersDomainActions>(),
            get<GetBlockedBetslipDataUseCase>(),
            get<ProcessOveraskFromBetPlacementUseCase>(),
            get<TrackBetPlacementOddsComparisonUseCase>()
        )
    }
    // Bound to the WagerDataSourceMappings interface, since that is the type the wager data source
    // asks for. It depends on feature flags and the profit-boost odds calculator, both supplied
    // elsewhere.
    single<WagerDataSourceMappings> {
        DefaultWagerDataSourceMappings(
            get<FeatureFlagsDomainActions>(),
            get<ProfitBoostOddsCalculator>()
        )
    }
    // Needs no dependencies, so it is the simplest definition here to replace in tests.
    single<GetBetPlacementErrors> { DefaultGetBetPlacementErrors() }
    // Overask handling after bet placement goes through OveraskDomainActions, which must be
    // registered in another loaded module.
    single<ProcessOveraskFromBetPlacementUseCase> {
        DefaultProcessOveraskFromBetPlacementUseCase(get<OveraskDomainActions>())
    }
    // Odds-comparison tracking reports through AnalyticsActions, which must come from another
    // module.
    single<TrackBetPlacementOddsComparisonUseCase> {
        DefaultTrackBetPlacementOddsComparisonUseCase(get<AnalyticsActions>())
    }
}
