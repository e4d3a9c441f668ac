/*
 * Builds the Koin wiring for recently played casino games, with each binding a lazily created
 * singleton. Domain actions delegate to the add and get use cases, which both share one
 * repository. That repository keeps its data in a settings-backed cache store and also uses game
 * and feature-config actions from other modules. The launch-games observer pairs the casino game
 * system state with the same actions instance.
 */
package com.welbezo.shared.casinorecentgames.domain.di

import com.welbezo.shared.casinorecentgames.domain.actions.DefaultObserveGames
import com.welbezo.shared.casinorecentgames.domain.actions.DefaultRecentlyPlayedDomainActions
import com.welbezo.shared.casinorecentgames.domain.actions.ObserveLaunchGames
import com.welbezo.shared.casinorecentgames.domain.actions.RecentlyPlayedDomainActions
import com.welbezo.shared.casinorecentgames.domain.repository.DefaultRecentlyPlayedDomainRepository
import com.welbezo.shared.casinorecentgames.domain.repository.RecentlyPlayedDomainRepository
import com.welbezo.shared.casinorecentgames.domain.usecases.AddRecentlyPlayedGamesUseCase
import com.welbezo.shared.casinorecentgames.domain.usecases.DefaultAddRecentlyPlayedUseCase
import com.welbezo.shared.casinorecentgames.domain.usecases.DefaultGetRecentlyPlayedUseCase
import com.welbezo.shared.casinorecentgames.domain.usecases.GetRecentlyPlayedGamesUseCase
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named

public val domainCasinoRecentGamesKoinModule0: Module = logbookModule("domainCasinoRecentGames") {
    // Interface-typed binding, so callers resolving RecentlyPlayedDomainActions get this one
    // shared instance.
    single<RecentlyPlayedDomainActions> {
        DefaultRecentlyPlayedDomainActions(
            addRecentlyPlayedGamesUseCase = get(),
            getRecentlyPlayedGamesUseCase = get()
        )
    }
    // Built only on first resolution, for example through observeCasinoGames.
    single<ObserveLaunchGames> {
        DefaultObserveGames(
            casinoGameSystemState = get(),
            recentlyPlayedDomainActions = get()
        )
    }
    // The cache store is created inline rather than registered, so only this repository holds it.
    single<RecentlyPlayedDomainRepository> {
        DefaultRecentlyPlayedDomainRepository(
            cacheStore = SettingsCacheStore(
                settings = get(named("settings")),
                cacheKey = CacheKey("recently_played", null),
                logbook = getLogbook("domainCasinoRecentGames")
            ),
            gamesDomainActions = get(),
            featureConfigActions = get()
        )
    }
    // authActions has no binding here and must come from another loaded module.
    single<AddRecentlyPlayedGamesUseCase> {
        DefaultAddRecentlyPlayedUseCase(
            authActions = get(),
            repository = get()
        )
    }
    single<GetRecentlyPlayedGamesUseCase> {
        DefaultGetRecentlyPlayedUseCase(repository = get())
    }
}
