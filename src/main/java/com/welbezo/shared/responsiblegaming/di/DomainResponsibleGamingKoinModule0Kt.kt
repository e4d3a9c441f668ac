/*
 * Builds the Koin module for the responsible-gaming domain. Each create function pulls its
 * dependencies from the Koin scope and constructs one implementation.
 * declareResponsibleGamingDefinitions then registers every factory as a singleton. Several
 * factories wrap the same Settings, the one registered under the qualifier named("settings"), in
 * separate SettingsCacheStore objects that differ only by CacheKey. The gate-tracking use cases,
 * RGGateState and ShouldShowRGGateUseCase all reach shared singletons through the scope rather
 * than building private copies.
 */
package com.welbezo.shared.responsiblegaming.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.repository.GeoTermsRepository
import com.welbezo.shared.responsiblegaming.config.DebugResponsibleGamingGateHandler
import com.welbezo.shared.responsiblegaming.domain.actions.DefaultResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.data.source.ResponsibleGamingDataSource
import com.welbezo.shared.responsiblegaming.domain.repository.DefaultRGGateDataRepository
import com.welbezo.shared.responsiblegaming.domain.repository.RGGateDataRepository
import com.welbezo.shared.responsiblegaming.domain.repository.RGGateState
import com.welbezo.shared.responsiblegaming.domain.usecase.CreateRGGateSeenKeyUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.DefaultCreateRGGateSeenKeyUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.DefaultRGGateTrackLimitDeclinedUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.DefaultRGGateTrackLimitSetUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.DefaultRGGateTrackShownUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.DefaultRecordRGGateSeenUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.DefaultShouldShowRGGateUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.RGGateTrackLimitDeclinedUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.RGGateTrackLimitSetUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.RGGateTrackShownUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.RecordRGGateSeenUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.ShouldShowRGGateUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.TermsCheckOnAuthDelegate
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The name passed here is the same string every factory below passes to getLogbook. Renaming one
 * without the others would split the logging under two names.
 */
public val domainResponsibleGamingKoinModule0: Module = logbookModule("domainResponsibleGaming",
    ::declareResponsibleGamingDefinitions)

public fun createDebugResponsibleGamingGateHandler(_scope: Scope, _params: ParametersHolder):
    DebugResponsibleGamingGateHandler {
  // Koin throws at resolution time if no Settings is registered under the qualifier
  // named("settings"). The same applies in the other factories that request it.
  val settings = _scope.get<com.russhwolf.settings.Settings>(named("settings"))
  // This store uses the "debug-rggate" key, which is distinct from the "ResponsibleGaming" key
  // used by the record and should-show use cases.
  val cacheStore = SettingsCacheStore(settings, CacheKey("debug-rggate", null),
      _scope.getLogbook("domainResponsibleGaming"))
  return DebugResponsibleGamingGateHandler(cacheStore)
}

public fun createResponsibleGamingDomainActions(_scope: Scope, _params: ParametersHolder):
    ResponsibleGamingDomainActions {
  // Arguments are passed by position, so their order must follow the
  // DefaultResponsibleGamingDomainActions constructor. The last argument is a store built inline
  // under the "exc_id" key, and it is not registered in Koin. Because this factory is registered
  // with single, that store is created once, with the actions instance.
  return DefaultResponsibleGamingDomainActions(
      _scope.get<ResponsibleGamingDataSource>(),
      _scope.get<FeatureConfigDomainActions>(),
      _scope.get<DebugResponsibleGamingGateHandler>(),
      _scope.get<ShouldShowRGGateUseCase>(),
      _scope.get<RecordRGGateSeenUseCase>(),
      _scope.get<RGGateTrackShownUseCase>(),
      _scope.get<RGGateTrackLimitSetUseCase>(),
      _scope.get<RGGateTrackLimitDeclinedUseCase>(),
      SettingsCacheStore(_scope.get<com.russhwolf.settings.Settings>(named("settings")), CacheKey("exc_id", null),
          _scope.getLogbook("domainResponsibleGaming")),
  )
}

/**
 * Internal, unlike the other factories. Its only dependency is the GeoTermsRepository resolved
 * from the scope.
 */
internal fun createTermsCheckOnAuthDelegate(_scope: Scope, _params: ParametersHolder):
    TermsCheckOnAuthDelegate = TermsCheckOnAuthDelegate(_scope.get<GeoTermsRepository>())

/**
 * Takes nothing from the scope. As a singleton, the one instance built here is the one handed to
 * RGGateState and to ShouldShowRGGateUseCase.
 */
public fun createRGGateDataRepository(_scope: Scope, _params: ParametersHolder):
    RGGateDataRepository = DefaultRGGateDataRepository()

public fun createRGGateState(_scope: Scope, _params: ParametersHolder): RGGateState =
    RGGateState(_scope.get<RGGateDataRepository>())

/**
 * Registered as a singleton, so RecordRGGateSeenUseCase and ShouldShowRGGateUseCase receive the
 * same key-creation instance.
 */
public fun createCreateRGGateSeenKeyUseCase(_scope: Scope, _params: ParametersHolder):
    CreateRGGateSeenKeyUseCase = DefaultCreateRGGateSeenKeyUseCase(
        _scope.get<AuthenticationDomainActions>(),
        _scope.get<IGeoStateUpdateHandler>(),
    )

/**
 * This and the next two tracking use cases take the same three dependencies in the same order,
 * including the shared RGGateState singleton.
 */
public fun createRGGateTrackLimitDeclinedUseCase(_scope: Scope, _params: ParametersHolder):
    RGGateTrackLimitDeclinedUseCase = DefaultRGGateTrackLimitDeclinedUseCase(
        _scope.get<AnalyticsActions>(),
        _scope.get<RGGateState>(),
        _scope.get<IGeoStateUpdateHandler>(),
    )

public fun createRGGateTrackLimitSetUseCase(_scope: Scope, _params: ParametersHolder):
    RGGateTrackLimitSetUseCase = DefaultRGGateTrackLimitSetUseCase(
        _scope.get<AnalyticsActions>(),
        _scope.get<RGGateState>(),
        _scope.get<IGeoStateUpdateHandler>(),
    )

public fun createRGGateTrackShownUseCase(_scope: Scope, _params: ParametersHolder):
    RGGateTrackShownUseCase = DefaultRGGateTrackShownUseCase(
        _scope.get<AnalyticsActions>(),
        _scope.get<RGGateState>(),
        _scope.get<IGeoStateUpdateHandler>(),
    )

public fun createRecordRGGateSeenUseCase(_scope: Scope, _params: ParametersHolder):
    RecordRGGateSeenUseCase {
  val settings = _scope.get<com.russhwolf.settings.Settings>(named("settings"))
  // This store has the same Settings and the same "ResponsibleGaming" key as the store built in
  // createShouldShowRGGateUseCase. The two therefore address the same stored data even though they
  // are separate objects. Changing either key alone would separate them.
  val cacheStore = SettingsCacheStore(settings, CacheKey("ResponsibleGaming", null),
      _scope.getLogbook("domainResponsibleGaming"))
  // The logbook is resolved a second time here for the use case itself, separately from the one
  // given to the cache store.
  return DefaultRecordRGGateSeenUseCase(
      cacheStore,
      _scope.get<CreateRGGateSeenKeyUseCase>(),
      _scope.getLogbook("domainResponsibleGaming"),
  )
}

public fun createShouldShowRGGateUseCase(_scope: Scope, _params: ParametersHolder):
    ShouldShowRGGateUseCase {
  val settings = _scope.get<com.russhwolf.settings.Settings>(named("settings"))
  // This must stay aligned with the key in createRecordRGGateSeenUseCase so that both use cases
  // read and write under the same CacheKey.
  val cacheStore = SettingsCacheStore(settings, CacheKey("ResponsibleGaming", null),
      _scope.getLogbook("domainResponsibleGaming"))
  return DefaultShouldShowRGGateUseCase(
      cacheStore,
      _scope.get<RGGateDataRepository>(),
      _scope.get<CreateRGGateSeenKeyUseCase>(),
  )
}

/**
 * Every definition uses single, so each type has one instance per Koin application. Koin builds
 * singletons on first request and resolves their dependencies at that point, so the order of these
 * lines does not decide construction order.
 */
private fun declareResponsibleGamingDefinitions(it: Module) {
  it.single<DebugResponsibleGamingGateHandler>(definition = ::createDebugResponsibleGamingGateHandler)
  it.single<ResponsibleGamingDomainActions>(definition = ::createResponsibleGamingDomainActions)
  it.single<RGGateDataRepository>(definition = ::createRGGateDataRepository)
  it.single<RGGateState>(definition = ::createRGGateState)
  it.single<CreateRGGateSeenKeyUseCase>(definition = ::createCreateRGGateSeenKeyUseCase)
  it.single<RGGateTrackLimitDeclinedUseCase>(definition = ::createRGGateTrackLimitDeclinedUseCase)
  it.single<RGGateTrackLimitSetUseCase>(definition = ::createRGGateTrackLimitSetUseCase)
  it.single<RGGateTrackShownUseCase>(definition = ::createRGGateTrackShownUseCase)
  it.single<RecordRGGateSeenUseCase>(definition = ::createRecordRGGateSeenUseCase)
  it.single<ShouldShowRGGateUseCase>(definition = ::createShouldShowRGGateUseCase)
  // Also exposed as an AuthenticationUpdateDelegate so auth changes trigger the terms check.
  it.single<TermsCheckOnAuthDelegate>(definition = ::createTermsCheckOnAuthDelegate) bind
      AuthenticationUpdateDelegate::class
}
