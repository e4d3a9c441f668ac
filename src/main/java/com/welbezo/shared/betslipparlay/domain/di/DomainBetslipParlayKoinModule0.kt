/*
 * Wires the parlay betslip domain layer into Koin by binding each interface to a default
 * implementation built in a private Scope extension, which fetches its collaborators with get.
 * Most collaborators come from other modules, while the parlay use cases also resolve one another:
 * CreateAvailableParlaysUseCase pulls six of the use cases registered here. Because get runs only
 * when a singleton is first requested, the order of the single lines does not matter. However,
 * every type fetched with get must be registered in some loaded module, or that first request
 * fails.
 */
package com.welbezo.shared.betslipparlay.domain.di

import com.welbezo.domain.betslipv2.common.repo.usecase.BetslipV2CommonUseCase
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.betslipdatasource.domain.IsValidSelectionUpdateUseCase
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipActionStateRepositoryLegacy
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.CalculateSelectionStakeState
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.betslipparlay.domain.actions.DefaultDomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.source.BetslipParlayDataSource
import com.welbezo.shared.betslipparlay.domain.source.DefaultGetParlayStakesToRemove
import com.welbezo.shared.betslipparlay.domain.source.GetParlayStakesToRemove
import com.welbezo.shared.betslipparlay.domain.usecase.CreateAvailableParlaysUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultCreateAvailableParlaysUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultGetOldParlayFanCashEarnRateUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultGetParlayUpdateUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultIsParlayIdUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultLogNonCombinableUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultMockParlaysUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultParlayQuickBetEnabledUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultSortParlaysUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultTrackParlayCompatibilityUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.DefaultTrackPrepackNonCombinableUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.GetOldParlayFanCashEarnRateUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.GetParlayUpdateUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.IsParlayIdUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.LogNonCombinableUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.MockParlaysUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.ParlayQuickBetEnabledUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.SortParlaysUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.TrackParlayCompatibilityUseCase
import com.welbezo.shared.betslipparlay.domain.usecase.TrackPrepackNonCombinableUseCase
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// All parlay domain definitions are registered as singletons.
public val domainBetslipParlayKoinModule0: Module = logbookModule("domainBetslipParlay") {
  // The lambda's parameter holds any values passed at injection time, and every provider below
  // takes it and ignores it. Since a single is built only once, parameters from later callers
  // would have no effect anyway.
  single<DomainBetslipParlayActions> { provideDomainBetslipParlayActions(it) }
  single<GetParlayStakesToRemove> { provideGetParlayStakesToRemove(it) }
  // Because it is a singleton, one instance is shared by every caller, together with the use-case
  // singletons it holds.
  single<CreateAvailableParlaysUseCase> { provideCreateAvailableParlaysUseCase(it) }
  single<GetOldParlayFanCashEarnRateUseCase> { provideGetOldParlayFanCashEarnRateUseCase(it) }
  single<GetParlayUpdateUseCase> { provideGetParlayUpdateUseCase(it) }
  single<IsParlayIdUseCase> { provideIsParlayIdUseCase(it) }
  single<LogNonCombinableUseCase> { provideLogNonCombinableUseCase(it) }
  single<MockParlaysUseCase> { provideMockParlaysUseCase(it) }
  single<ParlayQuickBetEnabledUseCase> { provideParlayQuickBetEnabledUseCase(it) }
  single<SortParlaysUseCase> { provideSortParlaysUseCase(it) }
  single<TrackParlayCompatibilityUseCase> { provideTrackParlayCompatibilityUseCase(it) }
  single<TrackPrepackNonCombinableUseCase> { provideTrackPrepackNonCombinableUseCase(it) }
}

/**
 * Needs six use cases from this module plus MarketStore, OddsActions,
 * CreateOffersEligibilityDataUseCase and FeatureConfigDomainActions from outside. The six are
 * parlay update, sorting, non-combinable logging, compatibility tracking, prepack tracking and
 * GetOldParlayFanCashEarnRateUseCase. A missing definition for any of these fails the first
 * request for this type.
 */
private fun Scope.provideCreateAvailableParlaysUseCase(params: ParametersHolder): CreateAvailableParlaysUseCase =
    DefaultCreateAvailableParlaysUseCase(marketStore = get<MarketStore>(),
    oddsActions = get<OddsActions>(), getParlayUpdateUseCase = get<GetParlayUpdateUseCase>(),
    sortParlaysUseCase = get<SortParlaysUseCase>(),
    createOffersEligibilityDataUseCase = get<CreateOffersEligibilityDataUseCase>(),
    featureConfigDomainActions = get<FeatureConfigDomainActions>(),
    logNonCombinableUseCase = get<LogNonCombinableUseCase>(),
    trackParlayCompatibilityUseCase = get<TrackParlayCompatibilityUseCase>(),
    trackPrepackNonCombinableUseCase = get<TrackPrepackNonCombinableUseCase>(),
    getOldParlayFanCashEarnRateUseCase = get<GetOldParlayFanCashEarnRateUseCase>())

/**
 * Takes no dependencies, so building it never depends on another definition being registered.
 */
private fun Scope.provideGetParlayStakesToRemove(params: ParametersHolder): GetParlayStakesToRemove =
    DefaultGetParlayStakesToRemove()

private fun Scope.provideGetOldParlayFanCashEarnRateUseCase(params: ParametersHolder): GetOldParlayFanCashEarnRateUseCase =
    DefaultGetOldParlayFanCashEarnRateUseCase()

/**
 * Its only collaborator, IsValidSelectionUpdateUseCase, comes from the betslip data source package
 * rather than this module.
 */
private fun Scope.provideGetParlayUpdateUseCase(params: ParametersHolder): GetParlayUpdateUseCase =
    DefaultGetParlayUpdateUseCase(isValidSelectionUpdateUseCase =
    get<IsValidSelectionUpdateUseCase>())

private fun Scope.provideIsParlayIdUseCase(params: ParametersHolder): IsParlayIdUseCase = DefaultIsParlayIdUseCase()

/**
 * Resolves AnalyticsActions from the container, as the two tracking use cases at the end also do.
 */
private fun Scope.provideLogNonCombinableUseCase(params: ParametersHolder): LogNonCombinableUseCase =
    DefaultLogNonCombinableUseCase(analyticsActions = get<AnalyticsActions>())

private fun Scope.provideMockParlaysUseCase(params: ParametersHolder): MockParlaysUseCase = DefaultMockParlaysUseCase()

/**
 * Reads FeatureConfigDomainActions, the same type that CreateAvailableParlaysUseCase receives.
 */
private fun Scope.provideParlayQuickBetEnabledUseCase(params: ParametersHolder): ParlayQuickBetEnabledUseCase =
    DefaultParlayQuickBetEnabledUseCase(featureConfigDomainActions =
    get<FeatureConfigDomainActions>())

private fun Scope.provideSortParlaysUseCase(params: ParametersHolder): SortParlaysUseCase = DefaultSortParlaysUseCase()

/**
 * Of this module's definitions, the actions depend only on IsParlayIdUseCase; the stake, odds and
 * tracking collaborators come from elsewhere. The logbook is fetched with the same name string
 * given to logbookModule above, so changing one without the other makes the two names differ.
 */
private fun Scope.provideDomainBetslipParlayActions(params: ParametersHolder): DomainBetslipParlayActions =
    DefaultDomainBetslipParlayActions(betslipParlayDataSource = get<BetslipParlayDataSource>(),
    isParlayIdUseCase = get<IsParlayIdUseCase>(), oddsActions = get<OddsActions>(),
    calculateSelectionStakeState = get<CalculateSelectionStakeState>(),
    updateSelectionStakeUseCase = get<UpdateSelectionStakeUseCase>(),
    trackWagerEditUseCase = get<TrackWagerEditUseCase>(),
    logbook = getLogbook("domainBetslipParlay"))

/**
 * BetslipV2CommonUseCase is passed under the parameter name betslipRefactorEnabledUseCase. The
 * legacy action-state repository fetched here is also fetched by the prepack tracker below.
 */
private fun Scope.provideTrackParlayCompatibilityUseCase(params: ParametersHolder): TrackParlayCompatibilityUseCase =
    DefaultTrackParlayCompatibilityUseCase(analyticsActions = get<AnalyticsActions>(),
    dataRepository = get<BetslipDataRepository>(),
    betslipActionStateRepository = get<BetslipActionStateRepositoryLegacy>(),
    betslipRefactorEnabledUseCase = get<BetslipV2CommonUseCase>())

/**
 * The analytics parameter here is named analyticActions, not analyticsActions as in the other
 * providers, which matters when editing the named arguments.
 */
private fun Scope.provideTrackPrepackNonCombinableUseCase(params: ParametersHolder): TrackPrepackNonCombinableUseCase =
    DefaultTrackPrepackNonCombinableUseCase(betslipActionStateRepository =
    get<BetslipActionStateRepositoryLegacy>(), analyticActions = get<AnalyticsActions>())
