/*
 * Builds the Koin module for the betslip datasource domain. The setup function registers one
 * singleton per interface, and a private provider function builds each implementation from
 * arguments pulled out of the Koin scope. Koin runs these providers lazily, the first time a type
 * is requested, so construction follows the dependency chain rather than the order of
 * registration. BetslipDataRepository feeds the data state, the performance actions, polling and
 * the legacy action-state repository. That legacy repository and the broker feed
 * BetslipDomainActionsProvider, and through it the action-state repository and the debug menu.
 */
package com.welbezo.shared.betslipdatasource.domain.di

import com.welbezo.domain.betslipv2.common.repo.usecase.BetslipV2CommonUseCase
import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.analytics.domain.ExtractBetAnalyticId
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.betslipdatasource.domain.DefaultIsValidSelectionUpdateUseCase
import com.welbezo.shared.betslipdatasource.domain.IsValidSelectionUpdateUseCase
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipActionStateBroker
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipActionStateRepositoryLegacy
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDomainActionsProvider
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipPerformanceActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipRefactorDebugMenuProvider
import com.welbezo.shared.betslipdatasource.domain.actions.DefaultBetslipActionStateRepository
import com.welbezo.shared.betslipdatasource.domain.actions.DefaultBetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.actions.DefaultBetslipPerformanceActions
import com.welbezo.shared.betslipdatasource.domain.actions.DefaultBrokerBetslipActionStateRepository
import com.welbezo.shared.betslipdatasource.domain.actions.DefaultTrackClearBetsUseCaseUseCase
import com.welbezo.shared.betslipdatasource.domain.actions.TrackClearBetsUseCase
import com.welbezo.shared.betslipdatasource.domain.repository.ActiveBetslipTypeRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipCoreMapperUtil
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataState
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorRepository
import com.welbezo.shared.betslipdatasource.domain.repository.CalculateSelectionStakeState
import com.welbezo.shared.betslipdatasource.domain.repository.CheckSelectionForIsClosed
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultActiveBetslipTypeRepository
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultBetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultBetslipErrorRepository
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultCalculateSelectionStakeState
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultCheckSelectionForIsClosed
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultStraightRepository
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultUpdateSelectionStakeUseCase
import com.welbezo.shared.betslipdatasource.domain.repository.LegacyBetslipActionStateRepository
import com.welbezo.shared.betslipdatasource.domain.repository.StraightRepository
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.BetslipBootstrapSuccessDelegate
import com.welbezo.shared.betslipdatasource.domain.usecase.BetslipPollingUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.CheckBetslipPersistanceTimeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.DefaultBetslipPollingUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.DefaultCheckBetslipPersistanceTimeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.DefaultTrackBetDeselectedUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.DefaultTrackBetSelectedAnalyticEventUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.DefaultTrackBetslipTimeoutUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.DefaultTrackWagerEditUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetDeselectedUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetSelectedAnalyticEventUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetslipTimeoutUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.debugmenu.DebugItemProvider
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import com.welbezo.shared.offers.domain.usecase.GetBetslipOffersDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

// Registers every binding of the betslip datasource domain as a singleton.
private fun defineDomainBetslipDatasourceModule(module: Module)
 {
   // Each reference points at a provider shaped (Scope, ParametersHolder) -> T, which Kotlin
   // accepts as Koin's Scope.(ParametersHolder) -> T definition type. No provider here reads
   // params, so any parameters passed at lookup time are ignored.
   module.single<IsValidSelectionUpdateUseCase>(definition = ::provideIsValidSelectionUpdateUseCase)
   module.single<BetslipDataSourceDomainActions>(definition = ::provideBetslipDataSourceDomainActions)
   module.single<BetslipDomainActionsProvider>(definition = ::provideBetslipDomainActionsProvider)
   module.single<BetslipActionStateBroker>(definition = ::provideBetslipActionStateBroker)
   module.single<BetslipPerformanceActions>(definition = ::provideBetslipPerformanceActions)
   // The bind adds DebugItemProvider as a second type for this same singleton. A lookup by
   // DebugItemProvider, such as collecting all of them, then returns this instance without
   // constructing a second one.
   module.single<BetslipRefactorDebugMenuProvider>(definition = ::provideBetslipRefactorDebugMenuProvider) bind
       DebugItemProvider::class
   // Registration order does not matter even though this depends on BetslipDomainActionsProvider,
   // because Koin resolves that type only when this singleton is first created.
   module.single<BetslipActionStateRepository>(definition = ::provideBetslipActionStateRepository)
   module.single<TrackClearBetsUseCase>(definition = ::provideTrackClearBetsUseCase)
   module.single<ActiveBetslipTypeRepository>(definition = ::provideActiveBetslipTypeRepository)
   // The key is the interface BetslipActionStateRepositoryLegacy, while the class built is
   // LegacyBetslipActionStateRepository. Callers must ask for the interface, since Koin matches
   // the declared type, not the implementation class.
   module.single<BetslipActionStateRepositoryLegacy>(definition = ::provideBetslipActionStateRepositoryLegacy)
   // One instance is handed to every consumer in this module: the data state, the performance
   // actions, polling and the legacy repository all receive the same object, so whatever it holds
   // is common to them.
   module.single<BetslipDataRepository>(definition = ::provideBetslipDataRepository)
   module.single<BetslipDataState>(definition = ::provideBetslipDataState)
   module.single<BetslipErrorRepository>(definition = ::provideBetslipErrorRepository)
   // The same instance is injected into UpdateSelectionStakeUseCase, the data repository and the
   // domain actions.
   module.single<CalculateSelectionStakeState>(definition = ::provideBetslipCalculateSelectionStakeState)
   module.single<CheckSelectionForIsClosed>(definition = ::provideCheckSelectionForIsClosed)
   module.single<StraightRepository>(definition = ::provideBetslipStraightRepository)
   module.single<UpdateSelectionStakeUseCase>(definition = ::provideUpdateSelectionStakeUseCase)
   module.single<BetslipPollingUseCase>(definition = ::provideBetslipPollingUseCase)
   // Also bound as BootstrapSuccessDelegate, so code that resolves bootstrap delegates by that
   // type reaches this instance, which wraps the polling use case.
   module.single<BetslipBootstrapSuccessDelegate>(definition = ::provideBetslipBootstrapSuccessDelegate) bind
       BootstrapSuccessDelegate::class
   module.single<CheckBetslipPersistanceTimeUseCase>(definition = ::provideCheckBetslipPersistanceTimeUseCase)
   module.single<TrackBetDeselectedUseCase>(definition = ::provideTrackBetDeselectedUseCase)
   module.single<TrackBetSelectedAnalyticEventUseCase>(definition = ::provideTrackBetSelectedAnalyticEventUseCase)
   module.single<TrackBetslipTimeoutUseCase>(definition = ::provideTrackBetslipTimeoutUseCase)
   module.single<TrackWagerEditUseCase>(definition = ::provideTrackWagerEditUseCase)
}

private fun provideTrackWagerEditUseCase(scope: Scope, params: ParametersHolder):
     TrackWagerEditUseCase
 {
  // The type argument is left out, so Kotlin infers it from the constructor parameter of
  // DefaultTrackWagerEditUseCase. Changing that parameter's type silently changes what Koin looks
  // up.
  return DefaultTrackWagerEditUseCase(scope.get())
}

private fun provideTrackBetslipTimeoutUseCase(scope: Scope, params: ParametersHolder): TrackBetslipTimeoutUseCase
 {
  return DefaultTrackBetslipTimeoutUseCase(scope.get())
}

private fun provideCheckBetslipPersistanceTimeUseCase(scope: Scope, params: ParametersHolder):
     CheckBetslipPersistanceTimeUseCase
 {
  // Nothing is taken from the scope; both parameters exist only to match the definition signature.
  return DefaultCheckBetslipPersistanceTimeUseCase()
}

private fun provideUpdateSelectionStakeUseCase(scope: Scope, params: ParametersHolder):
     UpdateSelectionStakeUseCase
 {
  // Each get names its type explicitly, so the arguments must stay in constructor order. If a type
  // is declared in no loaded module, Koin throws when this singleton is first created.
  return DefaultUpdateSelectionStakeUseCase(scope.get<OddsActions>(),
       scope.get<CalculateSelectionStakeState>(), scope.get<MarketUpdateSource>())
}

private fun provideBetslipStraightRepository(scope: Scope, params: ParametersHolder):
     StraightRepository
 {
  // The logbook tag is the same string passed to logbookModule at the bottom of the file and used
  // by four other providers, so every logger obtained here carries one tag.
  return DefaultStraightRepository(scope.getLogbook("domainBetslipDatasource"),
       scope.get<MarketUpdateSource>(), scope.get<BetslipErrorRepository>(),
       scope.get<BetslipCrossSessionPersistenceDataSource>())
}

private fun provideBetslipCalculateSelectionStakeState(scope: Scope, params: ParametersHolder):
     CalculateSelectionStakeState
 {
  return DefaultCalculateSelectionStakeState(scope.get<MarketUpdateSource>())
}

private fun provideBetslipActionStateRepositoryLegacy(scope: Scope, params: ParametersHolder):
     BetslipActionStateRepositoryLegacy
 {
  // The thirteen arguments follow constructor order. BetslipPerformanceActions itself needs
  // BetslipDataRepository, so creating this singleton reaches the data repository by two paths,
  // and both get the one shared instance.
  return LegacyBetslipActionStateRepository(scope.get<BetslipDataRepository>(),
       scope.get<OddsActions>(), scope.get<SportsbookStreamingSocketsDomainActions>(),
       scope.get<MarketUpdateSource>(), scope.get<CheckSelectionForIsClosed>(),
       scope.get<BetslipErrorRepository>(), scope.get<AnalyticsActions>(),
       scope.get<TrackBetSelectedAnalyticEventUseCase>(), scope.get<FeatureFlagsDomainActions>(),
       scope.getLogbook("domainBetslipDatasource"),
       scope.get<TrackBetslipTimeoutUseCase>(), scope.get<BetslipPerformanceActions>(),
       scope.get<TrackClearBetsUseCase>())
}

private fun provideTrackClearBetsUseCase(scope: Scope, params: ParametersHolder): TrackClearBetsUseCase
 {
  // The same instance is used by the legacy repository and the domain actions.
  return DefaultTrackClearBetsUseCaseUseCase(scope.get<AnalyticsActions>())
}

private fun provideBetslipDataRepository(scope: Scope, params: ParametersHolder): BetslipDataRepository
 {
  // There are fourteen arguments, in constructor order, including UpdateSelectionStakeUseCase and
  // CalculateSelectionStakeState from this module. Singletons here are built on demand, so none of
  // these arguments may itself need BetslipDataRepository, or resolution would loop.
  return DefaultBetslipDataRepository(scope.getLogbook("domainBetslipDatasource"),
       scope.get<MarketUpdateSource>(), scope.get<BetslipErrorRepository>(),
       scope.get<UpdateSelectionStakeUseCase>(), scope.get<CalculateSelectionStakeState>(),
       scope.get<BetslipCrossSessionPersistenceDataSource>(), scope.get<OddsActions>(),
       scope.get<FeatureFlagsDomainActions>(), scope.get<FeatureConfigDomainActions>(),
       scope.get<OffersDomainActions>(), scope.get<SportsbookStreamingSocketsDomainActions>(),
       scope.get<CreateOffersEligibilityDataUseCase>(), scope.get<TrackWagerEditUseCase>(),
       scope.get<GetBetslipOffersDataUseCase>())
}

private fun provideActiveBetslipTypeRepository(scope: Scope, params: ParametersHolder):
     ActiveBetslipTypeRepository
 {
  return DefaultActiveBetslipTypeRepository()
}

private fun provideBetslipErrorRepository(scope: Scope, params: ParametersHolder):
     BetslipErrorRepository
 {
  // The straight repository, data repository, legacy repository and domain actions all share this
  // single error repository.
  return DefaultBetslipErrorRepository(scope.getLogbook(
       "domainBetslipDatasource"))
}

private fun provideCheckSelectionForIsClosed(scope: Scope, params: ParametersHolder):
     CheckSelectionForIsClosed
 {
  return DefaultCheckSelectionForIsClosed()
}

private fun provideBetslipPerformanceActions(scope: Scope, params: ParametersHolder):
     BetslipPerformanceActions
 {
  // BetslipDataRepository comes first. PerformanceProcessActions, ExtractBetAnalyticId and
  // AccountPreferencesActions must come from another loaded module.
  return DefaultBetslipPerformanceActions(scope.get<BetslipDataRepository>(),
       scope.get<PerformanceProcessActions>(), scope.get<MarketUpdateSource>(),
       scope.get<ExtractBetAnalyticId>(), scope.get<AccountPreferencesActions>(),
       scope.get<FeatureConfigDomainActions>())
}

private fun provideBetslipDataState(scope: Scope, params: ParametersHolder):
     BetslipDataState
 {
  // BetslipDataState is a concrete class built directly around the shared data repository, with no
  // separate default implementation.
  return BetslipDataState(scope.get<BetslipDataRepository>())
}

private fun provideTrackBetDeselectedUseCase(scope: Scope, params: ParametersHolder):
     TrackBetDeselectedUseCase
 {
  return DefaultTrackBetDeselectedUseCase(scope.get<AnalyticsActions>())
}

private fun provideBetslipBootstrapSuccessDelegate(scope: Scope, params: ParametersHolder):
     BetslipBootstrapSuccessDelegate
 {
  // Creating this delegate forces the polling use case to be built, and with it the data
  // repository.
  return BetslipBootstrapSuccessDelegate(scope.get<BetslipPollingUseCase>())
}

private fun provideBetslipRefactorDebugMenuProvider(scope: Scope, params: ParametersHolder):
     BetslipRefactorDebugMenuProvider
 {
  // Because this depends on the domain actions provider, resolving debug items builds the whole
  // provider chain, including the legacy repository and the broker.
  return BetslipRefactorDebugMenuProvider(scope.get<BetslipDomainActionsProvider>())
}

private fun provideBetslipPollingUseCase(scope: Scope, params: ParametersHolder): BetslipPollingUseCase
 {
  // Polling uses the same data repository instance as the data state and the performance actions.
  return DefaultBetslipPollingUseCase(scope.get<BetslipDataRepository>(),
       scope.get<MarketUpdateSource>(), scope.get<FeatureConfigDomainActions>())
}

private fun provideBetslipActionStateRepository(scope: Scope, params: ParametersHolder):
     BetslipActionStateRepository
 {
  // Wraps the same BetslipDomainActionsProvider instance that the debug menu provider receives.
  return DefaultBetslipActionStateRepository(scope.get<BetslipDomainActionsProvider>())
}

private fun provideTrackBetSelectedAnalyticEventUseCase(scope: Scope, params: ParametersHolder):
     TrackBetSelectedAnalyticEventUseCase
 {
  // MarketUpdateSource and AnalyticsActions are resolved from the scope.
  return DefaultTrackBetSelectedAnalyticEventUseCase(scope.get<MarketUpdateSource>(),
       scope.get<AnalyticsActions>())
}

private fun provideBetslipDataSourceDomainActions(scope: Scope, params: ParametersHolder):
     BetslipDataSourceDomainActions
 {
  // This sits at the top of the chain. Its ten arguments pull in the data state, error repository,
  // stake calculation and update, the validity check, the action-state repository and two tracking
  // use cases, so creating it first builds most singletons in this module.
  return DefaultBetslipDataSourceDomainActions(scope.get<BetslipDataState>(),
       scope.get<BetslipErrorRepository>(), scope.get<CalculateSelectionStakeState>(),
       scope.get<IsValidSelectionUpdateUseCase>(), scope.get<UpdateSelectionStakeUseCase>(),
       scope.get<OddsActions>(), scope.get<BetslipActionStateRepository>(),
       scope.get<TrackClearBetsUseCase>(), scope.get<TrackWagerEditUseCase>(),
       scope.getLogbook("domainBetslipDatasource"))
}

private fun provideIsValidSelectionUpdateUseCase(scope: Scope, params: ParametersHolder):
     IsValidSelectionUpdateUseCase
 {
  return DefaultIsValidSelectionUpdateUseCase()
}

private fun provideBetslipActionStateBroker(scope: Scope, params: ParametersHolder):
     BetslipActionStateBroker
 {
  // The interface BetslipActionStateBroker is satisfied by
  // DefaultBrokerBetslipActionStateRepository. It is built from the core SDK, a mapper and an
  // analytics delegate, all resolved from outside this module.
  return DefaultBrokerBetslipActionStateRepository(scope.get<BetslipCoreSdk>(),
       scope.get<BetslipCoreMapperUtil>(), scope.get<CoreBetslipAnalyticsDelegate>())
}

private fun provideBetslipDomainActionsProvider(scope: Scope, params: ParametersHolder):
     BetslipDomainActionsProvider
 {
  // Takes both the legacy repository and the broker, plus lifecycle actions, feature config and
  // BetslipV2CommonUseCase. Building the provider therefore builds both action-state paths and
  // everything beneath them.
  return BetslipDomainActionsProvider(scope.get<BetslipActionStateRepositoryLegacy>(),
       scope.get<LifecycleActions>(), scope.get<FeatureConfigDomainActions>(),
       scope.get<BetslipActionStateBroker>(), scope.get<BetslipV2CommonUseCase>())
}

/**
 * Callers load this value into Koin. The name given here matches the tag used by every getLogbook
 * call above, so keep them identical if the loggers are meant to share it.
 */
public val domainBetslipDatasourceKoinModule0: Module = logbookModule("domainBetslipDatasource",
       ::defineDomainBetslipDatasourceModule)
