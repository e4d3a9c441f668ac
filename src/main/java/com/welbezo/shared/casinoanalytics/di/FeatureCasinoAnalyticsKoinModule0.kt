/*
 * Registers the casino analytics service and its three use cases as Koin singletons, so each is
 * built once on its first lookup and then shared. The use cases are bound to their interfaces,
 * while the service is bound to its own class. Every get() is resolved at lookup time, so the
 * order of these definitions does not matter, but the analytics actions, domain actions and
 * session manager must come from other loaded modules.
 */
package com.welbezo.shared.casinoanalytics.di

import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinoanalytics.usecase.DefaultGetGameDetailsAnalyticsUseCase
import com.welbezo.shared.casinoanalytics.usecase.DefaultTrackGameTileTappedUseCase
import com.welbezo.shared.casinoanalytics.usecase.DefaultTrackQuickLinkTappedUseCase
import com.welbezo.shared.casinoanalytics.usecase.GetGameDetailsAnalyticsUseCase
import com.welbezo.shared.casinoanalytics.usecase.TrackGameTileTappedUseCase
import com.welbezo.shared.casinoanalytics.usecase.TrackQuickLinkTappedUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val featureCasinoAnalyticsKoinModule0: Module = module {
defineCasinoAnalyticsModule()
}

private fun Module.defineCasinoAnalyticsModule() {
single {
CasinoAnalyticsService(
analyticsActions = get(),
getGameDetailsAnalyticsUseCase = get(),
trackGameTileTappedUseCase = get(),
)
}
single<GetGameDetailsAnalyticsUseCase> {
DefaultGetGameDetailsAnalyticsUseCase(
gamesDomainActions = get(),
casinoJackpotPollerDomainActions = get(),
)
}
single<TrackGameTileTappedUseCase> {
DefaultTrackGameTileTappedUseCase(
analyticsActions = get(),
getGameDetailsAnalyticsUseCase = get(),
casinoJackpotPollerDomainActions = get(),
casinoAnalyticsSessionManager = get(),
)
}
// Quick-link tracking wraps the same tile-tap singleton, so both paths send the same event.
single<TrackQuickLinkTappedUseCase> {
DefaultTrackQuickLinkTappedUseCase(
trackGameTileTappedUseCase = get(),
)
}
}
