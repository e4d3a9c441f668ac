/*
 * Registers the session-time domain graph with Koin as singletons, so each type is built at most
 * once per container, on first request. The chain runs from a repository backed by a settings
 * cache, through the reality-check and session-time use cases, to the domain actions that expose
 * the use case's flow. Each dependency is resolved by type through get(). Every type asked for,
 * including the auth, lifecycle, feature and notification types, must therefore be bound in some
 * loaded module, or resolution fails when the singleton is first created.
 */
package com.welbezo.shared.sessiontime.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.sessiontime.domain.actions.DefaultSessionTimeDomainActions
import com.welbezo.shared.sessiontime.domain.actions.SessionTimeDomainActions
import com.welbezo.shared.sessiontime.domain.repository.DefaultSessionTimeRepository
import com.welbezo.shared.sessiontime.domain.repository.SessionTimeRepository
import com.welbezo.shared.sessiontime.domain.usecase.DefaultGetSessionTimeUseCase
import com.welbezo.shared.sessiontime.domain.usecase.DefaultPerformRealityCheckUseCase
import com.welbezo.shared.sessiontime.domain.usecase.GetSessionTimeUseCase
import com.welbezo.shared.sessiontime.domain.usecase.PerformRealityCheckUseCase
import com.russhwolf.settings.Settings

import org.koin.core.qualifier.named

// Domain
val domainSessionTimeKoinModule0 = logbookModule("domainSessionTime") {

    // Repositories
    single<SessionTimeRepository> {
        // Needs a Settings bound under the "settings" qualifier; an unqualified Settings binding
        // does not satisfy this lookup.
        val settings = get<Settings>(named("settings"))
        val cacheKey = CacheKey(tag = "session_time_cache")
        val cacheStore = SettingsCacheStore(
            settings = settings,
            cacheKey = cacheKey,
            logbook = getLogbook("domainSessionTime")
        )
        DefaultSessionTimeRepository(cacheStore)
    }

    // Use Cases
    single<GetSessionTimeUseCase> {
        DefaultGetSessionTimeUseCase(
            authActions = get(),
            lifecycleDomainActions = get(),
            logbook = getLogbook("domainSessionTime"),
            sessionTimeRepository = get(),
            performRealityCheckUseCase = get(),
            authenticationDataSource = get(),
            authenticationRepository = get(),
            getKeepAliveFlowUseCase = get(),
            featureFlagsDomainActions = get(),
            featureConfigDomainActions = get(),
        )
    }

    // The order of definitions in this module does not matter, because Koin resolves this binding
    // when the session-time use case first requests it.
    single<PerformRealityCheckUseCase> {
        DefaultPerformRealityCheckUseCase(
            repository = get(),
            notificationDomainActions = get(),
            getAvailableWagerStats = get(),
            featureConfigDomainActions = get(),
            intervalTimeProvider = get(),
        )
    }

    // Domain Actions
    single<SessionTimeDomainActions> {
        DefaultSessionTimeDomainActions(
            sessionTimeUseCase = get()
        )
    }
}
