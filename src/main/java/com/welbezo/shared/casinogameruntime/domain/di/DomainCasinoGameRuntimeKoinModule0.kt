/*
 * Registers the casino game runtime's domain objects in a Koin module. Each interface is bound to
 * a Default implementation, which a private provider function builds by pulling its collaborators
 * from the Koin scope with get. Most bindings are single, so Koin creates one instance on first
 * request and shares it afterwards. The domain actions facade, the runtime timer and the timeout
 * timer flow are factory bindings and are rebuilt on every request. Koin resolves definitions
 * lazily, so declaration order here does not matter, but every type passed to get must be
 * registered in the same Koin application by the time a dependent object is first requested, or
 * Koin throws then.
 */
package com.welbezo.shared.casinogameruntime.domain.di

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.casinocommon.domain.CasinoAnalyticsEvents
import com.welbezo.shared.casinogameruntime.domain.actions.CasinoGameRuntimeDomainActions
import com.welbezo.shared.casinogameruntime.domain.actions.DefaultCasinoGameRuntimeDomainActions
import com.welbezo.shared.casinogameruntime.domain.analytics.CasinoGameRuntimeConsoleLogManager
import com.welbezo.shared.casinogameruntime.domain.analytics.CasinoGameRuntimeConsoleLogPublisher
import com.welbezo.shared.casinogameruntime.domain.analytics.CasinoGameRuntimeTimer
import com.welbezo.shared.casinogameruntime.domain.analytics.DefaultCasinoGameRuntimeConsoleLogManager
import com.welbezo.shared.casinogameruntime.domain.analytics.DefaultCasinoGameRuntimeConsoleLogPublisher
import com.welbezo.shared.casinogameruntime.domain.analytics.DefaultCasinoGameRuntimeTimer
import com.welbezo.shared.casinogameruntime.domain.data.source.CasinoGameRuntimeDataSource
import com.welbezo.shared.casinogameruntime.domain.repository.CasinoGameSystemStateRepository
import com.welbezo.shared.casinogameruntime.domain.repository.DefaultCasinoGameSystemStateRepository
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultGetCasinoGameAuthorizationText
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultGetGameLoadingTimeoutSeconds
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultIsCasinoFancashBalanceDisplayEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultIsCasinoFancashEarningRateDisplayEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultIsCasinoQuickDepositEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultLaunchGameUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultObserveCasinoGameOutcomeUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultObserveCasinoGameRuntimeEligibilityUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultObserveStreamingBalanceUpdates
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultObserveTotalCasinoGameRoundsPlayedUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultObserveW2GEventsAfterGameRound
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultSessionTimeoutTimerFlow
import com.welbezo.shared.casinogameruntime.domain.usecase.DefaultW2GInGameSheetUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.GetCasinoGameAuthorizationText
import com.welbezo.shared.casinogameruntime.domain.usecase.GetGameLoadingTimeoutSeconds
import com.welbezo.shared.casinogameruntime.domain.usecase.IsCasinoFancashBalanceDisplayEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.IsCasinoFancashEarningRateDisplayEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.IsCasinoQuickDepositEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.LaunchGameUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveCasinoGameOutcomeUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveCasinoGameRuntimeEligibilityUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveStreamingBalanceUpdates
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveTotalCasinoGameRoundsPlayedUseCase
import com.welbezo.shared.casinogameruntime.domain.usecase.ObserveW2GEventsAfterGameRound
import com.welbezo.shared.casinogameruntime.domain.usecase.TimeoutTimerFlow
import com.welbezo.shared.casinogameruntime.domain.usecase.W2GInGameSheetUseCase
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.core.wager.GameRoundStateListener
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.models.domain.casino.CasinoAnalyticsSessionManager
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.domain.usecase.ObserveW2GEventUseCase
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.shared.walletbalance.domain.usecase.GetUserWalletBalancesUseCase

import kotlinx.coroutines.CoroutineScope

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The module must be loaded into the Koin application before any of these interfaces is requested.
 * Each definition lambda receives the requesting Scope as this, plus the call-site
 * ParametersHolder, and forwards both to its provider.
 */
val domainCasinoGameRuntimeKoinModule0: Module = module {
    // A factory, so each request builds a new DefaultCasinoGameRuntimeDomainActions together with
    // new timer and timeout flow objects, while the singleton collaborators it receives are shared
    // by all such instances.
    factory<CasinoGameRuntimeDomainActions> { parameters ->
        provideCasinoGameRuntimeDomainActions(this, parameters)
    }
    // Singleton, so the manager exists once, and every consumer logs through the same manager and
    // therefore the same publisher.
    single<CasinoGameRuntimeConsoleLogManager> { parameters ->
        provideCasinoGameRuntimeConsoleLogManager(this, parameters)
    }
    single<CasinoGameRuntimeConsoleLogPublisher> { parameters ->
        provideCasinoGameRuntimeConsoleLogPublisher(this, parameters)
    }
    // Factory rather than single, so two get calls return two separate timers; the two
    // CasinoGameRuntimeTimer arguments in provideCasinoGameRuntimeDomainActions therefore receive
    // different objects.
    factory<CasinoGameRuntimeTimer> { parameters ->
        provideCasinoGameRuntimeTimer(this, parameters)
    }
    // Singleton requested by the outcome use case, the rounds-played use case and the domain
    // actions provider, so all three hold the same repository instance.
    single<CasinoGameSystemStateRepository> { parameters ->
        provideCasinoGameSystemStateRepository(this, parameters)
    }
    // This binding and the next four are singletons built only from FeatureConfigDomainActions, so
    // each keeps the config actions object it resolved on first request for the life of the
    // container.
    single<GetCasinoGameAuthorizationText> { parameters ->
        provideGetCasinoGameAuthorizationText(this, parameters)
    }
    single<GetGameLoadingTimeoutSeconds> { parameters ->
        provideGetGameLoadingTimeoutSeconds(this, parameters)
    }
    single<IsCasinoFancashBalanceDisplayEnabled> { parameters ->
        provideIsCasinoFancashBalanceDisplayEnabled(this, parameters)
    }
    single<IsCasinoFancashEarningRateDisplayEnabled> { parameters ->
        provideIsCasinoFancashEarningRateDisplayEnabled(this, parameters)
    }
    single<IsCasinoQuickDepositEnabled> { parameters ->
        provideIsCasinoQuickDepositEnabled(this, parameters)
    }
    // The data source is resolved once, when this singleton is first requested, and reused for
    // every later game launch through the same instance.
    single<LaunchGameUseCase> { parameters ->
        provideLaunchGameUseCase(this, parameters)
    }
    single<ObserveCasinoGameOutcomeUseCase> { parameters ->
        provideObserveCasinoGameOutcomeUseCase(this, parameters)
    }
    single<ObserveCasinoGameRuntimeEligibilityUseCase> { parameters ->
        provideObserveCasinoGameRuntimeEligibilityUseCase(this, parameters)
    }
    single<ObserveStreamingBalanceUpdates> { parameters ->
        provideObserveStreamingBalanceUpdates(this, parameters)
    }
    single<ObserveTotalCasinoGameRoundsPlayedUseCase> { parameters ->
        provideObserveTotalCasinoGameRoundsPlayedUseCase(this, parameters)
    }
    single<ObserveW2GEventsAfterGameRound> { parameters ->
        provideObserveW2GEventsAfterGameRound(this, parameters)
    }
    // Factory, so each request, including the one inside provideCasinoGameRuntimeDomainActions,
    // yields a new timeout timer flow instead of a shared one.
    factory<TimeoutTimerFlow> { parameters ->
        provideTimeoutTimerFlow(this, parameters)
    }
    // Singleton combining the W2G event use case, the W9 collection config and W9 analytics;
    // ObserveW2GEventUseCase is also requested by the ObserveW2GEventsAfterGameRound provider.
    single<W2GInGameSheetUseCase> { parameters ->
        provideW2GInGameSheetUseCase(this, parameters)
    }
}

/**
 * FeatureConfigDomainActions also backs the earning-rate, quick-deposit, loading-timeout,
 * authorization-text and console log publisher providers.
 */
private fun provideIsCasinoFancashBalanceDisplayEnabled(
    scope: Scope,
    parameters: ParametersHolder
) = DefaultIsCasinoFancashBalanceDisplayEnabled(scope.get<FeatureConfigDomainActions>())

private fun provideIsCasinoFancashEarningRateDisplayEnabled(
    scope: Scope,
    parameters: ParametersHolder
) = DefaultIsCasinoFancashEarningRateDisplayEnabled(scope.get<FeatureConfigDomainActions>())

/**
 * Takes no collaborators, so the scope is not consulted and each factory request costs only this
 * constructor call.
 */
private fun provideCasinoGameRuntimeTimer(scope: Scope, parameters: ParametersHolder) =
    DefaultCasinoGameRuntimeTimer()

/**
 * Gets the publisher through Koin instead of constructing it, so the manager and any direct
 * consumer of CasinoGameRuntimeConsoleLogPublisher share the one singleton publisher.
 */
private fun provideCasinoGameRuntimeConsoleLogManager(
    scope: Scope,
    parameters: ParametersHolder
) = DefaultCasinoGameRuntimeConsoleLogManager(scope.get<CasinoGameRuntimeConsoleLogPublisher>())

/**
 * Streaming balance updates are sourced from the sportsbook streaming sockets actions, which this
 * singleton keeps for its lifetime.
 */
private fun provideObserveStreamingBalanceUpdates(scope: Scope, parameters: ParametersHolder) =
    DefaultObserveStreamingBalanceUpdates(scope.get<SportsbookStreamingSocketsDomainActions>())

private fun provideIsCasinoQuickDepositEnabled(scope: Scope, parameters: ParametersHolder) =
    DefaultIsCasinoQuickDepositEnabled(scope.get<FeatureConfigDomainActions>())

private fun provideLaunchGameUseCase(scope: Scope, parameters: ParametersHolder) =
    DefaultLaunchGameUseCase(scope.get<CasinoGameRuntimeDataSource>())

/**
 * Because this is a singleton, the CoroutineScope resolved on its first request is the one it
 * keeps for its whole life, and any coroutines it runs there last only as long as that scope.
 */
private fun provideObserveCasinoGameOutcomeUseCase(scope: Scope, parameters: ParametersHolder) =
    DefaultObserveCasinoGameOutcomeUseCase(
        scope.get<CasinoGameSystemStateRepository>(),
        scope.get<GetUserWalletBalancesUseCase>(),
        scope.get<CoroutineScope>()
    )

/**
 * Eligibility is built from the geolocation state repository and authentication actions, both
 * resolved once because the use case is a singleton.
 */
private fun provideObserveCasinoGameRuntimeEligibilityUseCase(
    scope: Scope,
    parameters: ParametersHolder
) = DefaultObserveCasinoGameRuntimeEligibilityUseCase(
    scope.get<GeoStateLocationRepository>(),
    scope.get<AuthenticationDomainActions>()
)

/**
 * Receives the W2G event use case and exposes it as the after-game-round observer bound as a
 * singleton above.
 */
private fun provideObserveW2GEventsAfterGameRound(scope: Scope, parameters: ParametersHolder) =
    DefaultObserveW2GEventsAfterGameRound(scope.get<ObserveW2GEventUseCase>())

/**
 * Arguments are positional, so their order must match DefaultCasinoGameRuntimeDomainActions'
 * constructor exactly; the two CasinoGameRuntimeTimer values share a type, so swapping them would
 * still compile. Singleton gets return shared instances, while both timer gets and the
 * TimeoutTimerFlow get build new objects, so each domain actions instance owns two distinct timers
 * and its own timeout flow.
 */
private fun provideCasinoGameRuntimeDomainActions(scope: Scope, parameters: ParametersHolder) =
    DefaultCasinoGameRuntimeDomainActions(
        scope.get<LaunchGameUseCase>(),
        scope.get<ObserveCasinoGameRuntimeEligibilityUseCase>(),
        scope.get<CasinoGamesDomainActions>(),
        scope.get<FanCashUpdatesDomainActions>(),
        scope.get<WalletBalanceDomainActions>(),
        scope.get<ObserveStreamingBalanceUpdates>(),
        scope.get<DatadogActions>(),
        scope.get<CasinoAnalyticsEvents>(),
        scope.get<ObserveW2GEventsAfterGameRound>(),
        scope.get<GameRoundStateListener>(),
        scope.get<CasinoGameRuntimeTimer>(),
        scope.get<CasinoGameRuntimeTimer>(),
        scope.get<GeoStateLocationRepository>(),
        scope.get<CasinoGameSystemStateRepository>(),
        scope.get<FeatureConfigDomainActions>(),
        scope.get<TimeoutTimerFlow>(),
        scope.get<CasinoGameRuntimeConsoleLogManager>(),
        scope.get<AuthenticationDomainActions>(),
        scope.get<CasinoAnalyticsSessionManager>(),
        scope.get<W9Analytics>(),
        scope.get<DomainW9CollectionConfigAccess>(),
    )

/**
 * Built from feature config and Datadog actions; as a singleton it is created on its first
 * request, whether that comes directly or through the console log manager provider.
 */
private fun provideCasinoGameRuntimeConsoleLogPublisher(
    scope: Scope,
    parameters: ParametersHolder
) = DefaultCasinoGameRuntimeConsoleLogPublisher(
    scope.get<FeatureConfigDomainActions>(),
    scope.get<DatadogActions>()
)

/**
 * Reads from the same repository singleton as the outcome use case, so round totals and outcomes
 * come from one repository object.
 */
private fun provideObserveTotalCasinoGameRoundsPlayedUseCase(
    scope: Scope,
    parameters: ParametersHolder
) = DefaultObserveTotalCasinoGameRoundsPlayedUseCase(
    scope.get<CasinoGameSystemStateRepository>(),
    scope.get<CoroutineScope>()
)

/**
 * The loading timeout in seconds is obtained through feature config rather than fixed here, so
 * changing it does not require touching this module.
 */
private fun provideGetGameLoadingTimeoutSeconds(scope: Scope, parameters: ParametersHolder) =
    DefaultGetGameLoadingTimeoutSeconds(scope.get<FeatureConfigDomainActions>())

/**
 * The three collaborators are resolved once, when the in-game sheet singleton is first requested.
 */
private fun provideW2GInGameSheetUseCase(scope: Scope, parameters: ParametersHolder) =
    DefaultW2GInGameSheetUseCase(
        scope.get<ObserveW2GEventUseCase>(),
        scope.get<DomainW9CollectionConfigAccess>(),
        scope.get<W9Analytics>()
    )

/**
 * The concrete DefaultSessionTimeoutTimerFlow is exposed only as TimeoutTimerFlow, and each
 * factory request builds it on the CoroutineScope the container resolves at that moment.
 */
private fun provideTimeoutTimerFlow(scope: Scope, parameters: ParametersHolder) =
    DefaultSessionTimeoutTimerFlow(scope.get<CoroutineScope>())

/**
 * Authorization text is produced from feature config actions, resolved once for this singleton.
 */
private fun provideGetCasinoGameAuthorizationText(scope: Scope, parameters: ParametersHolder) =
    DefaultGetCasinoGameAuthorizationText(scope.get<FeatureConfigDomainActions>())

/**
 * The repository is backed by W9Repository from the W9 collection domain, resolved when the
 * repository singleton is first requested.
 */
private fun provideCasinoGameSystemStateRepository(scope: Scope, parameters: ParametersHolder) =
    DefaultCasinoGameSystemStateRepository(scope.get<W9Repository>())
