/*
 * Registers the wager domain's Koin bindings. A module built by logbookModule under the
 * "domainWager" name hands itself to defineDomainWagerModule, which declares six singletons. Each
 * singleton comes from a private factory function that fills its constructor arguments with
 * scope.get(). Koin builds each singleton only when it is first requested, so the order of
 * declarations is free, but every type a factory asks for must be resolvable in the same Koin
 * context by then. The repository and the bet-placed tracker each build their own
 * SettingsCacheStore on the "settings"-qualified instance.
 */
package com.welbezo.shared.wager.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.wager.domain.actions.DefaultTrackBetPlacedFailureDueToOddsChangeUseCase
import com.welbezo.shared.wager.domain.actions.DefaultTrackBetPlacedUseCase
import com.welbezo.shared.wager.domain.actions.DefaultTrackBetPlacementOverAskUseCase
import com.welbezo.shared.wager.domain.actions.DefaultTrackBetPlacementUseCase
import com.welbezo.shared.wager.domain.actions.DefaultWagerDomainActions
import com.welbezo.shared.wager.domain.actions.TrackBetPlacedFailureDueToOddsChangeUseCase
import com.welbezo.shared.wager.domain.actions.TrackBetPlacedUseCase
import com.welbezo.shared.wager.domain.actions.TrackBetPlacementOverAskUseCase
import com.welbezo.shared.wager.domain.actions.TrackBetPlacementUseCase
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.repository.DefaultWagerDataRepository
import com.welbezo.shared.wager.domain.repository.WagerDataRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The same "domainWager" string is passed to scope.getLogbook in the repository and bet-placed
 * factories below, so keep them in step if it changes.
 */
val domainWagerKoinModule0 =
    logbookModule("domainWager") {
        // The lambda's receiver is the Module being built; passing it on keeps the definitions in
        // one named function.
        defineDomainWagerModule(this)
    }

/**
 * Defines the DomainWager Koin DI module.
 */
private fun defineDomainWagerModule(module: Module) {
    // single means one shared instance per Koin context, so every consumer of these interfaces
    // gets the same object.
    with(module) {
        /** @see [TrackBetPlacedFailureDueToOddsChangeUseCase] */
        single<TrackBetPlacedFailureDueToOddsChangeUseCase> {
            // Inside a definition block, this is the resolving Scope and it is the
            // ParametersHolder of the request; both are forwarded so every factory has the same
            // shape.
            createTrackBetPlacedFailureDueToOddsChangeUseCase(this, it)
        }

        /** @see [TrackBetPlacedUseCase] */
        single<TrackBetPlacedUseCase> { createTrackBetPlacedUseCase(this, it) }

        /** @see [TrackBetPlacementOverAskUseCase] */
        single<TrackBetPlacementOverAskUseCase> { createTrackBetPlacementOverAskUseCase(this, it) }

        /** @see [TrackBetPlacementUseCase] */
        single<TrackBetPlacementUseCase> { createTrackBetPlacementUseCase(this, it) }

        /** @see [WagerDomainActions] */
        single<WagerDomainActions> { createWagerDomainActions(this, it) }

        /** @see [WagerDataRepository] */
        single<WagerDataRepository> { createWagerDataRepository(this, it) }
    }
}

/**
 * Returns [WagerDomainActions] with its dependencies injected.
 *
 * @see [defineDomainWagerModule]
 */
private fun createWagerDomainActions(scope: Scope, params: ParametersHolder): WagerDomainActions {
    // Arguments are matched to definitions by the constructor parameters' declared types, so the
    // repository and use cases here resolve to the singletons declared above; a type with no
    // definition makes get throw when this singleton is first requested.
    return DefaultWagerDomainActions(
        wagerDataSource = scope.get(),
        wagerDataRepository = scope.get(),
        trackBetPlacementUseCase = scope.get(),
        trackBetPlacedUseCase = scope.get(),
        wagerPlacementListener = scope.get(),
        trackBetPlacedFailureDueToOddsChangeUseCase = scope.get(),
        trackBetPlacementOverAskUseCase = scope.get()
    )
}

/**
 * Returns [WagerDataRepository] with its dependencies injected.
 *
 * @see [defineDomainWagerModule]
 */
private fun createWagerDataRepository(scope: Scope, params: ParametersHolder): WagerDataRepository {
    // This cache uses the tag "wager-data" with a null uniqueCacheKeyPrefix, unlike the bet-placed
    // tracker's cache, whose prefix is resolved from the scope. The settings must be fetched with
    // the named("settings") qualifier, because a qualified definition does not match an
    // unqualified get.
    return DefaultWagerDataRepository(
        betslipActions = scope.get(),
        parlayActions = scope.get(),
        teaserActions = scope.get(),
        marketDomainActions = scope.get(),
        logbook = scope.getLogbook("domainWager"),
        cache =
            SettingsCacheStore(
                settings = scope.get(named("settings")),
                cacheKey =
                    CacheKey(
                        tag = "wager-data",
                        uniqueCacheKeyPrefix = null,
                    ),
                logbook = scope.getLogbook("domainWager")
            )
    )
}

/**
 * Returns [TrackBetPlacementUseCase] with its dependencies injected.
 *
 * @see [defineDomainWagerModule]
 */
private fun createTrackBetPlacementUseCase(
    scope: Scope,
    params: ParametersHolder
): TrackBetPlacementUseCase {
    // Each argument, the dataDog one included, is looked up by its parameter type.
    return DefaultTrackBetPlacementUseCase(
        analyticsActions = scope.get(),
        marketDomainActions = scope.get(),
        dataDog = scope.get()
    )
}

/**
 * Returns [TrackBetPlacedUseCase] with its dependencies injected.
 *
 * @see [defineDomainWagerModule]
 */
private fun createTrackBetPlacedUseCase(scope: Scope, params: ParametersHolder): TrackBetPlacedUseCase {
    // The cache handed to this tracker is a separate store from the repository's, under the tag
    // "bet_place_analytics_cache". Its uniqueCacheKeyPrefix is whatever the scope resolves for
    // that parameter's type.
    return DefaultTrackBetPlacedUseCase(
        marketDomainActions = scope.get(),
        analyticsActions = scope.get(),
        authActions = scope.get(),
        walletBalanceDomainActions = scope.get(),
        cache =
            SettingsCacheStore(
                settings = scope.get(named("settings")),
                cacheKey =
                    CacheKey(
                        tag = "bet_place_analytics_cache",
                        uniqueCacheKeyPrefix = scope.get(),
                    ),
                logbook = scope.getLogbook("domainWager")
            )
    )
}

/**
 * Returns [TrackBetPlacedFailureDueToOddsChangeUseCase] with its dependencies injected.
 *
 * @see [defineDomainWagerModule]
 */
private fun createTrackBetPlacedFailureDueToOddsChangeUseCase(
    scope: Scope,
    params: ParametersHolder
): TrackBetPlacedFailureDueToOddsChangeUseCase {
    // The three collaborators are resolved from the scope like every other dependency here.
    return DefaultTrackBetPlacedFailureDueToOddsChangeUseCase(
        mostRecentOddsTracker = scope.get(),
        analyticsActions = scope.get(),
        featureFlagsDomainActions = scope.get()
    )
}

/**
 * Returns [TrackBetPlacementOverAskUseCase] with its dependencies injected.
 *
 * @see [defineDomainWagerModule]
 */
private fun createTrackBetPlacementOverAskUseCase(
    scope: Scope,
    params: ParametersHolder
): TrackBetPlacementOverAskUseCase {
    // Analytics actions are this tracker's only dependency.
    return DefaultTrackBetPlacementOverAskUseCase(analyticsActions = scope.get())
}
