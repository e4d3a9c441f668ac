/*
 * Wires the teaser domain into Koin, so that each interface resolves to one shared default
 * implementation. Each provider builds its object from dependencies it looks up with scope.get at
 * the moment of creation. TeaserActionStateRepository sits at the bottom of the graph and is
 * shared by both use cases, both other repositories, the domain actions and the line-change
 * listener. Because every binding is a single, they all see one instance of that repository and
 * its state. No cycle appears among the dependencies shown, and the order of the declarations does
 * not affect how they resolve.
 */
package com.welbezo.shared.betslipteaser.domain.di

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.CalculateSelectionStakeState
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslipteaser.domain.actions.DefaultTeasersDomainActions
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.betslipteaser.domain.repository.DefaultTeaserActionStateRepository
import com.welbezo.shared.betslipteaser.domain.repository.DefaultTeaserDataRepository
import com.welbezo.shared.betslipteaser.domain.repository.DefaultTeaserStakeRepository
import com.welbezo.shared.betslipteaser.domain.repository.TeaserActionStateRepository
import com.welbezo.shared.betslipteaser.domain.repository.TeaserDataRepository
import com.welbezo.shared.betslipteaser.domain.repository.TeaserStakeRepository
import com.welbezo.shared.betslipteaser.domain.repository.TeaserStateLineChangeListener
import com.welbezo.shared.betslipteaser.domain.usecase.CreateAvailableTeasersUseCase
import com.welbezo.shared.betslipteaser.domain.usecase.DefaultCreateAvailableTeasersUseCase
import com.welbezo.shared.betslipteaser.domain.usecase.DefaultGetTeaserUpdateUseCase
import com.welbezo.shared.betslipteaser.domain.usecase.DefaultIsTeaserIdUseCase
import com.welbezo.shared.betslipteaser.domain.usecase.GetTeaserUpdateUseCase
import com.welbezo.shared.betslipteaser.domain.usecase.IsTeaserIdUseCase
import com.welbezo.shared.core.betslip.BetslipLineChangeDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The name given here matches the string every provider passes to getLogbook, so all loggers in
 * this module use the same name.
 */
val domainBetslipTeaserKoinModule0: Module = logbookModule("domainBetslipTeaser", Module::defineTeaserModule)

private fun createAvailableTeasersUseCase(
    scope: Scope, params: ParametersHolder
): CreateAvailableTeasersUseCase {
    // Needs the shared GetTeaserUpdateUseCase and action-state repository, so resolving it first
    // builds those singles if they do not exist yet.
    return DefaultCreateAvailableTeasersUseCase(
        scope.get<GetTeaserUpdateUseCase>(),
        scope.get<TeaserActionStateRepository>(),
        scope.get<CreateOffersEligibilityDataUseCase>(),
    )
}

private fun provideTeaserDataRepository(
    scope: Scope,
    params: ParametersHolder
): TeaserDataRepository {
    // The first request for this repository also builds CreateAvailableTeasersUseCase and, through
    // it, GetTeaserUpdateUseCase and TeaserActionStateRepository.
    return DefaultTeaserDataRepository(
        scope.get<BetslipDataSourceDomainActions>(),
        scope.get<SportsbookStreamingSocketsDomainActions>(),
        scope.get<CreateAvailableTeasersUseCase>(),
        scope.get<BetslipCrossSessionPersistenceDataSource>(),
        scope.get<MarketUpdateSource>(),
        scope.get<FeatureConfigDomainActions>(),
        scope.getLogbook("domainBetslipTeaser"),
        scope.get<OffersDomainActions>()
    )
}

private fun provideTeaserStakeRepository(
    scope: Scope,
    params: ParametersHolder
): TeaserStakeRepository {
    // Gets the same TeaserDataRepository single that the domain actions receive, so stake changes
    // and teaser data work on one shared instance.
    return DefaultTeaserStakeRepository(
        scope.get<TeaserDataRepository>(),
        scope.get<UpdateSelectionStakeUseCase>(),
        scope.get<CalculateSelectionStakeState>(),
        scope.get<TeaserActionStateRepository>(),
        scope.get<OddsActions>(),
        scope.getLogbook("domainBetslipTeaser"),
        scope.get<OffersDomainActions>(),
        scope.get<FeatureConfigDomainActions>(),
        scope.get<TrackWagerEditUseCase>(),
    )
}
private fun provideTeasersDomainActions(scope: Scope, params: ParametersHolder): TeasersDomainActions {
    // The top of the graph: resolving it pulls in the data, action-state and stake repositories,
    // together with the use cases they depend on.
    return DefaultTeasersDomainActions(
        scope.get<BetslipCrossSessionPersistenceDataSource>(),
        scope.get<TeaserDataRepository>(),
        scope.get<TeaserActionStateRepository>(),
        scope.get<TeaserStakeRepository>(),
        scope.get<IsTeaserIdUseCase>(),
        scope.getLogbook("domainBetslipTeaser"),
        scope.get<OffersDomainActions>(),
        scope.get<FeatureConfigDomainActions>()
    )
}

private fun provideTeaserStateLineChangeListener(scope: Scope, params: ParametersHolder): TeaserStateLineChangeListener {
    // Shares the action-state repository single, so line changes sent through
    // BetslipLineChangeDelegate reach the state that the other teaser classes read.
    return TeaserStateLineChangeListener(scope.get<TeaserActionStateRepository>())
}

private fun provideTeaserActionStateRepository(scope: Scope, params: ParametersHolder): TeaserActionStateRepository {
    // Depends only on a logbook, so it is the leaf that the rest of the graph builds on.
    return DefaultTeaserActionStateRepository(scope.getLogbook("domainBetslipTeaser"))
}

private fun provideGetTeaserUpdateUseCase(scope: Scope, params: ParametersHolder): GetTeaserUpdateUseCase {
    return DefaultGetTeaserUpdateUseCase(
        scope.get<BetslipDataSourceDomainActions>(),
        scope.get<TeaserActionStateRepository>()
    )
}

private fun provideIsTeaserIdUseCase(scope: Scope, params: ParametersHolder): IsTeaserIdUseCase {
    return DefaultIsTeaserIdUseCase()
}

private fun Module.defineTeaserModule() {
    // No type argument is given, so Koin infers the binding type, TeasersDomainActions, from the
    // provider's return type.
    single(
        qualifier = null,
        definition = ::provideTeasersDomainActions
    )
    // The line change listener is also exposed as a BetslipLineChangeDelegate.
    single<TeaserStateLineChangeListener>(
        qualifier = null,
        definition = ::provideTeaserStateLineChangeListener
    ).bind(BetslipLineChangeDelegate::class)
    // Every binding has a null qualifier, so each type has exactly one unnamed definition in this
    // module.
    single<TeaserActionStateRepository>(
        qualifier = null,
        definition = ::provideTeaserActionStateRepository
    )
    single<TeaserDataRepository>(
        qualifier = null,
        definition = ::provideTeaserDataRepository
    )
    single<TeaserStakeRepository>(
        qualifier = null,
        definition = ::provideTeaserStakeRepository
    )
    single<CreateAvailableTeasersUseCase>(
        qualifier = null,
        definition = ::createAvailableTeasersUseCase
    )
    single<GetTeaserUpdateUseCase>(
        qualifier = null,
        definition = ::provideGetTeaserUpdateUseCase
    )
    // The provider takes no dependencies, so creating this single never triggers any other
    // lookups.
    single<IsTeaserIdUseCase>(
        qualifier = null,
        definition = ::provideIsTeaserIdUseCase
    )
}
