/*
 * Publishes the available casino games as a shared state flow that reloads when config, geo state
 * code or refresh signals change. A config listener yields the casino-enabled and client-cache
 * flags, and each new pair restarts the pipeline: it emits Loading, then either Unavailable or a
 * merged stream of geo and repository refresh signals. Each signal fetches games, keeps or clears
 * the cache per the flag, logs the count and emits Loaded or Error.
 */
package com.welbezo.shared.casinogames.domain.usecase

import com.welbezo.shared.casinogames.domain.analytics.DomainCasinoGamesDataDog
import com.welbezo.shared.casinogames.domain.data.source.CasinoGamesDataSource
import com.welbezo.shared.casinogames.domain.repository.CasinoGameDomainRepository
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

public class DefaultGetAvailableCasinoGamesUseCase(
  private val dataSource: CasinoGamesDataSource,
  private val featureConfigActions: FeatureConfigDomainActions,
  private val repository: CasinoGameDomainRepository,
  private val locationRepository: GeoStateLocationRepository,
  private val datadogActions: DomainCasinoGamesDataDog,
) : GetAvailableCasinoGamesUseCase {

  /**
   * flatMapLatest cancels any running inner flow when the flag pair changes, so results fetched
   * under old config are never emitted.
   */
  override val flow: StateFlow<LoadedResult<List<CasinoContainerItem.CasinoGameDomainItem>>> =
      featureConfigActions.listenForDistinctConfig {
            val casinoEnabled = it.casinoEnabled
            val casinoClientCacheEnabled = it.casinoClientCacheEnabled
            Pair(casinoEnabled, casinoClientCacheEnabled)
          }
          .flatMapLatest { (casinoEnabled, casinoClientCacheEnabled) ->
            flow {
              // Loading is emitted on every flag change, before the enabled check, so collectors
              // always see a reset.
              emit(LoadedResult.Loading())

              if (casinoEnabled) {
                // Reload whenever the operating state code changes
                val geoVerificationRefresh = locationRepository
                    .listenForGeoStatus
                    .filterIsInstance<GeoVerificationStatus.GeoVerificationWithStateCode>()
                    .distinctUntilChangedBy { it.operatingCode }
                    .map { true }

                emitAll(
                    merge(geoVerificationRefresh, repository.listenForRefresh())
                        .flatMapLatest { emitLoading ->
                          flow {
                            if (emitLoading) emit(LoadedResult.Loading())

                            when (val gamesList = dataSource.getCasinoGames(true, true).getOrNull()) {
                              null -> {
                                // A failed fetch logs a count of 0, the same count an empty
                                // successful list would log, then emits Error.
                                datadogActions.logRGSAvailableGamesCount(0)
                                emit(LoadedResult.Error())
                              }
                              else -> {
                                // The cache is updated only after a successful fetch; failures
                                // leave it untouched.
                                if (casinoClientCacheEnabled) {
                                  dataSource.saveGamesList(true)
                                } else {
                                  dataSource.removeGamesListFromCache(true)
                                }

                                datadogActions.logRGSAvailableGamesCount(gamesList.size)
                                emit(LoadedResult.Loaded(gamesList))
                              }
                            }
                          }
                        }
                )
              } else {
                // When disabled, no geo or refresh signals are listened to until the flags change.
                emit(LoadedResult.Unavailable())
              }
            }
          }
          .stateIn(GlobalScope, SharingStarted.Lazily, LoadedResult.Loading())
}
