/*
 * Registers domain-layer objects with Koin as singletons, binding each interface to its Default
 * implementation. Eleven of the twelve are built with no arguments. The match-state-to-score
 * mapper is the exception: it is assembled from seven per-sport mapper singletons resolved from
 * the same container. Koin creates each single lazily on first request, so this module must be
 * loaded into a running Koin application before any of these types are injected.
 */
package com.welbezo.shared.models.domain.di

import com.welbezo.shared.models.domain.casino.CasinoAnalyticsSessionManager
import com.welbezo.shared.models.domain.casino.DefaultCasinoAnalyticsSessionManager
import com.welbezo.shared.models.domain.markets.usecase.DefaultGetParticipantTypePlayerNameUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapAmericanFootballDownUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapAmericanFootballMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapBaseballMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapBasketballMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapIceHockeyMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapMatchFormatUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapMatchStateToSportingEventScoreStateDataUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapSoccerExtraTimeUseCase
import com.welbezo.shared.models.domain.markets.usecase.DefaultMapSoccerMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.GetParticipantTypePlayerNameUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapAmericanFootballDownUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapAmericanFootballMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapBaseballMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapBasketballMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapIceHockeyMatchPeriodUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapMatchFormatUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapMatchStateToSportingEventScoreStateDataUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapSoccerExtraTimeUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapSoccerMatchPeriodUseCase
import com.welbezo.shared.models.domain.repository.DefaultTableIdRepositoryFactory
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFactory
import org.koin.dsl.module

/**
 * A consumer needs only one instance per Koin application, because each single is built once and
 * then shared.
 */
val domainCommonModelsKoinModule0 = module {
  // Only the interface type is registered here, so asking Koin for
  // DefaultCasinoAnalyticsSessionManager directly will fail to resolve.
  single<CasinoAnalyticsSessionManager> { DefaultCasinoAnalyticsSessionManager() }
  single<GetParticipantTypePlayerNameUseCase> { DefaultGetParticipantTypePlayerNameUseCase() }
  single<MapAmericanFootballDownUseCase> { DefaultMapAmericanFootballDownUseCase() }
  single<MapAmericanFootballMatchPeriodUseCase> { DefaultMapAmericanFootballMatchPeriodUseCase() }
  single<MapBaseballMatchPeriodUseCase> { DefaultMapBaseballMatchPeriodUseCase() }
  single<MapBasketballMatchPeriodUseCase> { DefaultMapBasketballMatchPeriodUseCase() }
  single<MapIceHockeyMatchPeriodUseCase> { DefaultMapIceHockeyMatchPeriodUseCase() }
  single<MapMatchFormatUseCase> { DefaultMapMatchFormatUseCase() }
  // The seven get calls run only when this singleton is first created. By then, every binding in
  // the module is registered, so bindings declared further down are still found.
  single<MapMatchStateToSportingEventScoreStateDataUseCase> {
    // Each get names the interface explicitly so the container resolves its binding. The arguments
    // are positional and must follow the constructor's parameter order.
    DefaultMapMatchStateToSportingEventScoreStateDataUseCase(
      get<MapAmericanFootballMatchPeriodUseCase>(),
      get<MapBasketballMatchPeriodUseCase>(),
      get<MapIceHockeyMatchPeriodUseCase>(),
      get<MapBaseballMatchPeriodUseCase>(),
      get<MapSoccerMatchPeriodUseCase>(),
      get<MapSoccerExtraTimeUseCase>(),
      get<MapAmericanFootballDownUseCase>()
    )
  }
  // This is declared after its consumer above, which works because Koin resolves dependencies when
  // an instance is created, not when it is declared.
  single<MapSoccerExtraTimeUseCase> { DefaultMapSoccerExtraTimeUseCase() }
  single<MapSoccerMatchPeriodUseCase> { DefaultMapSoccerMatchPeriodUseCase() }
  // The factory is itself a singleton, so every injection point shares one factory instance.
  single<TableIdRepositoryFactory> { DefaultTableIdRepositoryFactory() }
}
