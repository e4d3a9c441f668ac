/*
 * Registers the free-to-play domain layer as singletons in a logbook-backed module named
 * domainCasinoF2p. The action facades sit on top: countdown actions wrap the countdown use case,
 * domain actions combine the initialize, finalize, scoreboard and eligibility use cases, and debug
 * actions receive a data source directly. Those use cases in turn get the F2P data source. The
 * eligibility use case also takes authentication actions, its own memory cache and a logbook.
 * Dependencies are looked up by type through get(), so the action definitions can rely on use
 * cases declared further down.
 */
package com.welbezo.shared.casino.f2p.di

import com.welbezo.shared.casino.f2p.domain.actions.CountdownActions
import com.welbezo.shared.casino.f2p.domain.actions.DefaultCountdownActions
import com.welbezo.shared.casino.f2p.domain.actions.DefaultF2pDebugDomainActions
import com.welbezo.shared.casino.f2p.domain.actions.DefaultF2pDomainActions
import com.welbezo.shared.casino.f2p.domain.actions.F2pDebugDomainActions
import com.welbezo.shared.casino.f2p.domain.actions.F2pDomainActions
import com.welbezo.shared.casino.f2p.domain.usecase.DefaultF2pCountdown
import com.welbezo.shared.casino.f2p.domain.usecase.DefaultFinalizeGame
import com.welbezo.shared.casino.f2p.domain.usecase.DefaultGetPlayEligibility
import com.welbezo.shared.casino.f2p.domain.usecase.DefaultGetScoreboard
import com.welbezo.shared.casino.f2p.domain.usecase.DefaultInitializeGame
import com.welbezo.shared.casino.f2p.domain.usecase.DefaultRandomizePrizes
import com.welbezo.shared.casino.f2p.domain.usecase.F2pCountdown
import com.welbezo.shared.casino.f2p.domain.usecase.FinalizeGame
import com.welbezo.shared.casino.f2p.domain.usecase.GetPlayEligibility
import com.welbezo.shared.casino.f2p.domain.usecase.GetScoreboard
import com.welbezo.shared.casino.f2p.domain.usecase.InitializeGame
import com.welbezo.shared.casino.f2p.domain.usecase.RandomizePrizes
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule

val domainCasinoF2pKoinModule0 = logbookModule(
    "domainCasinoF2p",
) {

    single<CountdownActions> {
        DefaultCountdownActions(
            f2pCountdown = get(),
        )
    }
    single<F2pDebugDomainActions> {
        DefaultF2pDebugDomainActions(
            dataSource = get(),
        )
    }
    // Each get() here must resolve to one of the use-case singletons declared below.
    single<F2pDomainActions> {
        DefaultF2pDomainActions(
            initializeGame = get(),
            finalizeGame = get(),
            getScoreboard = get(),
            getPlayEligibility = get(),
        )
    }

    single<F2pCountdown> { DefaultF2pCountdown() }
    single<FinalizeGame> {
        DefaultFinalizeGame(
            f2pDataSource = get(),
        )
    }
    single<GetPlayEligibility> {
        // The MemoryCache is created inline here, so only this eligibility singleton holds it and
        // nothing else in the container can share it.
        DefaultGetPlayEligibility(
            f2pDataSource = get(),
            authenticationDomainActions = get(),
            cache = MemoryCache(CacheKey("casino-games", null), getLogbook("domainCasinoF2p")),
            logbook = getLogbook("domainCasinoF2p"),
        )
    }
    single<GetScoreboard> {
        DefaultGetScoreboard(
            f2pDataSource = get(),
        )
    }
    single<InitializeGame> {
        DefaultInitializeGame(
            f2pDataSource = get(),
            randomizePrizes = get(),
        )
    }
    // Takes no dependencies, and InitializeGame above receives it through get().
    single<RandomizePrizes> { DefaultRandomizePrizes() }
}
