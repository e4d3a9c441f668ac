/*
 * Registers the in-app rating domain layer with Koin as lazily created singletons. There are three
 * repositories, a domain-actions object and a use case. Each repository wraps its own
 * SettingsCacheStore over the same Settings instance qualified as "settings", separated only by
 * its cache key. The other dependencies are resolved from the Koin graph when an instance is first
 * requested, so every module supplying them must be loaded with this one or resolution fails at
 * runtime.
 */
package com.welbezo.shared.inapprating.domain.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.inapprating.domain.actions.DefaultInAppRatingDomainActions
import com.welbezo.shared.inapprating.domain.actions.InAppRatingDomainActions
import com.welbezo.shared.inapprating.domain.repository.DefaultInAppRatingAppLaunchedRepository
import com.welbezo.shared.inapprating.domain.repository.DefaultInAppRatingButtonActionRepository
import com.welbezo.shared.inapprating.domain.repository.DefaultTotalBetCountRepository
import com.welbezo.shared.inapprating.domain.repository.InAppRatingAppLaunchedRepository
import com.welbezo.shared.inapprating.domain.repository.InAppRatingButtonActionRepository
import com.welbezo.shared.inapprating.domain.repository.TotalBetCountRepository
import com.welbezo.shared.inapprating.domain.usecase.DefaultInAppRatingUseCase
import com.welbezo.shared.inapprating.domain.usecase.InAppRatingUseCase
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The "domainInAppRating" tag here matches the tag passed to getLogbook in each repository factory
 * below.
 */
val domainInAppRatingKoinModule0 = logbookModule("domainInAppRating") {
    configure()
}

private fun Module.configure() {
    single<InAppRatingDomainActions> { createInAppRatingDomainActions() }
    // Declared under the concrete type and then bound to the interface, so lookups by either type
    // return the same single instance.
    single<DefaultInAppRatingAppLaunchedRepository> { createAppLaunchedRepository() } bind InAppRatingAppLaunchedRepository::class
    single<InAppRatingButtonActionRepository> { createButtonActionRepository() }
    single<TotalBetCountRepository> { createTotalBetCountRepository() }
    single<InAppRatingUseCase> { createInAppRatingUseCase() }
}

/**
 * Untyped get() calls take their type from the matching constructor parameter, so changing those
 * parameter types changes what is resolved without any edit here.
 */
private fun Scope.createInAppRatingDomainActions() =
    DefaultInAppRatingDomainActions(
        get(),
        get(),
        get(),
        get<AnalyticsActions>(),
    )

/**
 * Distinct cache keys keep these three stores from overwriting one another inside the shared
 * Settings.
 */
private fun Scope.createAppLaunchedRepository() =
    DefaultInAppRatingAppLaunchedRepository(
        SettingsCacheStore(
            settings = get<com.russhwolf.settings.Settings>(named("settings")),
            cacheKey = CacheKey("in-app-review-launch", null),
            logbook = getLogbook("domainInAppRating"),
        ),
    )

private fun Scope.createButtonActionRepository() =
    DefaultInAppRatingButtonActionRepository(
        SettingsCacheStore(
            settings = get<com.russhwolf.settings.Settings>(named("settings")),
            cacheKey = CacheKey("in-app-review-button-action", null),
            logbook = getLogbook("domainInAppRating"),
        )
    )

/**
 * Beyond its own store, this repository needs four other domain action types.
 */
private fun Scope.createTotalBetCountRepository() =
    DefaultTotalBetCountRepository(
        SettingsCacheStore(
            settings = get<com.russhwolf.settings.Settings>(named("settings")),
            cacheKey = CacheKey("in-app-review-bet-count", null),
            logbook = getLogbook("domainInAppRating"),
        ),
        get<WagerDomainActions>(),
        get<MyBetsDomainActions>(),
        get<FeatureConfigDomainActions>(),
        get<AuthenticationDomainActions>(),

    )


/**
 * All eight dependencies are inferred from the constructor's parameter types.
 */
private fun Scope.createInAppRatingUseCase() =
    DefaultInAppRatingUseCase(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
