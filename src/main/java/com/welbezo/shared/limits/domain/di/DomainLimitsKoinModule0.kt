/*
 * Declares a Koin module that builds the limits domain graph by mapping each interface to a
 * default implementation, created on first lookup and then reused. One LimitsState instance, built
 * over the LimitsDataRepository, is injected into LimitsDomainActions, several use cases and all
 * three delegates, so they all reference the same object. LimitsDomainActions sits at the top,
 * pulling in most use cases together with geo, feature-config and a settings-backed cache. Three
 * delegates are also exposed under shared callback types (authentication update, wager placed,
 * game round state changed).
 */
package com.welbezo.shared.limits.domain.di

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.wager.GameRoundStateChangedDelegate
import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.limits.domain.actions.DefaultLimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.DefaultLimitsDomainActions
import com.welbezo.shared.limits.domain.actions.DefaultRealityCheckDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.actions.RealityCheckDomainActions
import com.welbezo.shared.limits.domain.config.TimeoutConfigurationContributorDelegate
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.limits.domain.repository.DefaultLimitsDataRepository
import com.welbezo.shared.limits.domain.repository.DefaultRealityCheckIntervalRepository
import com.welbezo.shared.limits.domain.repository.LimitsDataRepository
import com.welbezo.shared.limits.domain.repository.LimitsState
import com.welbezo.shared.limits.domain.repository.RealityCheckIntervalLocalRepository
import com.welbezo.shared.limits.domain.usecase.DeclineLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultDeclineLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultEditLimitUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetLimitAddableUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetLimitAmountValidUnifiedUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetLimitAmountValidUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetLimitNotificationsUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetLimitProgressUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetLowestRemainingLimitUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetPollingLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultGetSessionTimeoutEndDateUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultSetExclusionLimitUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultSetLimitUseCase
import com.welbezo.shared.limits.domain.usecase.DefaultWithdrawalCancellationLimitsNotificationUseCase
import com.welbezo.shared.limits.domain.usecase.EditLimitUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitAddableUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitAmountValidUnifiedUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitAmountValidUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitNotificationsUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitProgressUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.GetLowestRemainingLimitUseCase
import com.welbezo.shared.limits.domain.usecase.GetPollingLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.GetSessionTimeoutEndDateUseCase
import com.welbezo.shared.limits.domain.usecase.LimitsAuthenticationUpdateDelegate
import com.welbezo.shared.limits.domain.usecase.LimitsWagerPlacedDelegate
import com.welbezo.shared.limits.domain.usecase.SetExclusionLimitUseCase
import com.welbezo.shared.limits.domain.usecase.SetLimitUseCase
import com.welbezo.shared.limits.domain.usecase.UpdateLimitsAfterGameRoundEndDelegate
import com.welbezo.shared.limits.domain.usecase.WithdrawalCancellationLimitsNotificationUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

// Wires the limits domain layer; every definition is a singleton.
public val domainLimitsKoinModule0: Module = logbookModule("domainLimits") {
  // Joins the analytics and authentication actions into limit-specific analytics. Nothing else in
  // this module depends on it.
  single<LimitsAnalyticDomainActions> {
    DefaultLimitsAnalyticDomainActions(
        get<AnalyticsActions>(),
        get<AuthenticationDomainActions>()
    )
  }
  // Gathers fourteen use cases, the shared LimitsState and a SettingsCacheStore keyed "limits".
  // Koin resolves these arguments in order on first lookup, so any use case that came to depend on
  // LimitsDomainActions would form a resolution cycle.
  single<LimitsDomainActions> {
    DefaultLimitsDomainActions(
        get<LimitsState>(),
        get<LimitsDataSource>(),
        get<GetLimitsUseCase>(),
        get<SetLimitUseCase>(),
        get<DeclineLimitsUseCase>(),
        get<GetLimitAddableUseCase>(),
        get<GetLimitProgressUseCase>(),
        get<GetLimitNotificationsUseCase>(),
        get<SetExclusionLimitUseCase>(),
        get<GetLimitAmountValidUseCase>(),
        get<GetSessionTimeoutEndDateUseCase>(),
        get<EditLimitUseCase>(),
        get<GetLowestRemainingLimitUseCase>(),
        get<GetPollingLimitsUseCase>(),
        get<IGeoStateUpdateHandler>(),
        get<FeatureConfigDomainActions>(),
        get<GetLimitAmountValidUnifiedUseCase>(),
        SettingsCacheStore(
            get<com.russhwolf.settings.Settings>(named("settings")),
            CacheKey("limits", null),
            getLogbook("domainLimits")
        )
    )
  }
  // Built from a local interval repository and the same LimitsDataSource as the limits use cases,
  // with no link to LimitsState.
  single<RealityCheckDomainActions> {
    DefaultRealityCheckDomainActions(
        get<RealityCheckIntervalLocalRepository>(),
        get<LimitsDataSource>()
    )
  }
  // Takes no constructor arguments, so it is created without resolving anything else.
  single<TimeoutConfigurationContributorDelegate> {
    TimeoutConfigurationContributorDelegate()
  }
  // The storage behind LimitsState. It is declared under the interface type, so LimitsState gets
  // this single instance.
  single<LimitsDataRepository> {
    DefaultLimitsDataRepository()
  }
  // Every consumer of LimitsState in this module receives this one instance, because a single
  // definition is reused after its first creation.
  single<LimitsState> {
    LimitsState(get<LimitsDataRepository>())
  }
  single<RealityCheckIntervalLocalRepository> {
    DefaultRealityCheckIntervalRepository()
  }
  // Takes the geo state handler alongside the data source; it does not receive LimitsState.
  single<DeclineLimitsUseCase> {
    DefaultDeclineLimitsUseCase(
        get<LimitsDataSource>(),
        get<IGeoStateUpdateHandler>()
    )
  }
  // Depends on GetLimitsUseCase, so editing resolves that singleton and its "limits" cache store
  // first.
  single<EditLimitUseCase> {
    DefaultEditLimitUseCase(
        get<LimitsDataSource>(),
        get<LimitsState>(),
        get<GetLimitsUseCase>()
    )
  }
  // This use case and the two declared after the next one take no arguments.
  single<GetLimitAddableUseCase> {
    DefaultGetLimitAddableUseCase()
  }
  // Unlike GetLimitAmountValidUseCase below, this variant is given LimitsState. Both are passed
  // into LimitsDomainActions.
  single<GetLimitAmountValidUnifiedUseCase> {
    DefaultGetLimitAmountValidUnifiedUseCase(get<LimitsState>())
  }
  single<GetLimitAmountValidUseCase> {
    DefaultGetLimitAmountValidUseCase()
  }
  // Uses a cache store under its own key, "limits_warning_cache_id", so its entries stay apart
  // from the "limits" key used by the other stores.
  single<GetLimitNotificationsUseCase> {
    DefaultGetLimitNotificationsUseCase(
        get<AuthenticationDomainActions>(),
        get<LifecycleActions>(),
        get<LimitsState>(),
        get<GetLimitProgressUseCase>(),
        get<KeepAliveDomainActions>(),
        SettingsCacheStore(
            get<com.russhwolf.settings.Settings>(named("settings")),
            CacheKey("limits_warning_cache_id", null),
            getLogbook("domainLimits")
        )
    )
  }
  single<GetLimitProgressUseCase> {
    DefaultGetLimitProgressUseCase()
  }
  // Each definition that needs the cache builds its own SettingsCacheStore. Four of them use the
  // same named "settings" instance and the key "limits", so changing the key here without changing
  // the others would split them.
  single<GetLimitsUseCase> {
    DefaultGetLimitsUseCase(
        get<LimitsDataSource>(),
        get<LimitsState>(),
        SettingsCacheStore(
            get<com.russhwolf.settings.Settings>(named("settings")),
            CacheKey("limits", null),
            getLogbook("domainLimits")
        )
    )
  }
  // Reads both the data source and the shared state.
  single<GetLowestRemainingLimitUseCase> {
    DefaultGetLowestRemainingLimitUseCase(
        get<LimitsDataSource>(),
        get<LimitsState>()
    )
  }
  // Draws on authentication, lifecycle and keep-alive actions together with LimitsState, the same
  // inputs as the notifications use case apart from progress and the cache.
  single<GetPollingLimitsUseCase> {
    DefaultGetPollingLimitsUseCase(
        get<AuthenticationDomainActions>(),
        get<LifecycleActions>(),
        get<LimitsState>(),
        get<KeepAliveDomainActions>()
    )
  }
  // Its only input is a "limits" cache store, so it reads no LimitsState.
  single<GetSessionTimeoutEndDateUseCase> {
    DefaultGetSessionTimeoutEndDateUseCase(
        SettingsCacheStore(
            get<com.russhwolf.settings.Settings>(named("settings")),
            CacheKey("limits", null),
            getLogbook("domainLimits")
        )
    )
  }
  // The bind adds AuthenticationUpdateDelegate as a second type for this same singleton, so a
  // lookup by the shared interface returns this instance rather than a new one.
  single<LimitsAuthenticationUpdateDelegate> {
    LimitsAuthenticationUpdateDelegate(
        get<GetLimitsUseCase>(),
        get<LimitsState>()
    )
  } bind AuthenticationUpdateDelegate::class
  // Resolving this delegate builds LimitsDomainActions and, through it, most of this module's use
  // cases.
  single<LimitsWagerPlacedDelegate> {
    LimitsWagerPlacedDelegate(
        get<LimitsDomainActions>(),
        get<LimitsState>()
    )
  } bind WagerPlacedDelegate::class
  // Receives a "limits" cache store next to the data source.
  single<SetExclusionLimitUseCase> {
    DefaultSetExclusionLimitUseCase(
        get<LimitsDataSource>(),
        SettingsCacheStore(
            get<com.russhwolf.settings.Settings>(named("settings")),
            CacheKey("limits", null),
            getLogbook("domainLimits")
        )
    )
  }
  // Receives the data source together with LimitsState.
  single<SetLimitUseCase> {
    DefaultSetLimitUseCase(
        get<LimitsDataSource>(),
        get<LimitsState>()
    )
  }
  // It is bound as a GameRoundStateChangedDelegate and, like the wager delegate, works through
  // LimitsDomainActions and the shared state.
  single<UpdateLimitsAfterGameRoundEndDelegate> {
    UpdateLimitsAfterGameRoundEndDelegate(
        get<LimitsDomainActions>(),
        get<LimitsState>()
    )
  } bind GameRoundStateChangedDelegate::class
  // Its only dependency is LimitsDomainActions.
  single<WithdrawalCancellationLimitsNotificationUseCase> {
    DefaultWithdrawalCancellationLimitsNotificationUseCase(get<LimitsDomainActions>())
  }
}
