/*
 * Fetches the RGS game list from the network and keeps two caches around it: a short-lived memory
 * cache and a persistent cache. Both caches use one key built from the configured state code and
 * the live-only flag. As a result, reads, persists and purges with the same flag all reach the
 * same entry. A successful unfiltered fetch stores the list in memory for two minutes, and
 * cacheGamesList copies that memory entry to persistent storage with no expiry. When the network
 * call fails, the persistent copy is loaded back into memory and returned as a success if it
 * exists.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.config.CasinoGamesEnvironmentConfiguration
import com.welbezo.shared.casino.data.model.RgsGameListResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getCacheOrNull
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.didSucceed
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Only cacheGamesList puts items into persistentCache and only purgeGamesListCache removes them,
 * while getRgsGameList reads it only after a failed call.
 */
class DefaultCasinoGamesApi internal constructor(
  apiClient: ApiClient,
  private val cache: CacheStore,
  private val persistentCache: CacheStore,
  private val logbook: Logbook,
  private val config: CasinoGamesEnvironmentConfiguration
) : CasinoGamesApi, ApiInteraction(apiClient) {

  companion object {
    private const val CASINO_CACHE_KEY = "casino-games"
    private const val CACHE_LENGTH_MINUTES: Int = 2

    private const val DEFAULT_STATE_CODE = "DEFAULT"
    private const val JURISDICTION_CODE = "jurisdictionCode"
    private const val STATUS = "status"
  }

  /**
   * For example, state "XX" gives "XX_LIVE" when liveOnly is set and "XX" otherwise. A null state
   * code falls back to "DEFAULT" or "DEFAULT_LIVE".
   */
  private fun getCacheId(liveOnly: Boolean, stateCode: String?): String {
    // Live-only game lists are cached under their own id, suffixed with the live status

    return if (stateCode != null) {
      var cacheId: String = stateCode
      if (liveOnly) {
        cacheId += "_${Status.LIVE}"
      }
      cacheId
    } else {
      if (liveOnly) {
        "${DEFAULT_STATE_CODE}_${Status.LIVE}"
      } else {
        DEFAULT_STATE_CODE
      }
    }
  }

  /**
   * Moves a response from the short term cache into the persistent cache.
   * */
  override fun cacheGamesList(liveOnly: Boolean) {
    val cacheId: String = getCacheId(liveOnly, config.stateCode)
    // Nothing is persisted unless the memory cache returns an entry for this id, so this has an
    // effect only after getRgsGameList has stored one.
    cache.getCacheOrNull<RgsGameListResponse>(cacheId)?.let { response ->
      logbook.d { "persisting games list to local storage, cache id:$cacheId" }
      persistentCache.putItem(
        item = response,
        cacheId = cacheId,
        cacheLength = Duration.INFINITE
      )
    }
  }

  override suspend fun getRgsGameList(
    currentStateOnly: Boolean,
    liveOnly: Boolean
  ): DataResult<RgsGameListResponse, Unit> {

    val cacheId = getCacheId(liveOnly, config.stateCode)
    // A memory hit skips the network call only for requests without the jurisdiction filter,
    // since the shared entry may hold games from other jurisdictions.
    if (!currentStateOnly) {
      cache.getCacheOrNull<RgsGameListResponse>(cacheId)?.let { response ->
        // return the games list from the memory cache if it's available
        logbook.d { "games list cache id:$cacheId found in memory cache" }
        return DataResult.Success(response)
      }
    }

    // else make the api call
    return get<RgsGameListResponse, Unit>("games-manager/v1/rgs/games") {
      if (currentStateOnly){
        query(JURISDICTION_CODE, config.stateCode ?: "")
      }
      if (liveOnly){
        query(STATUS, Status.LIVE)
      }
    }.onSuccess { response: RgsGameListResponse ->
      // A jurisdiction-filtered list is not put under the shared entry.
      if (currentStateOnly) return@onSuccess
      logbook.d { "putting games list in memory cache" }

      // This two-minute lifetime bounds how long later unfiltered calls are answered without the
      // network.
      cache.putItem(
        item = response,
        cacheId = cacheId,
        cacheLength = CACHE_LENGTH_MINUTES.minutes
      )
    }.onFailure {
      logbook.d { "failure getting games list from network" }
      // Copying the persistent entry into memory lets the following let block find it with the
      // same memory lookup used for fresh data.
      persistentCache.getItemOrNull<RgsGameListResponse>(cacheId)?.let { persistentResponse ->
        logbook.d { "populating memory cache with games list from persistent cache" }
        cache.putItem(
          item = persistentResponse,
          cacheId = cacheId,
          cacheLength = CACHE_LENGTH_MINUTES.minutes
        )
      }
    }.let { result ->
      if (!result.didSucceed()) {
        // The failed result is replaced by a success only when the memory cache now holds an entry
        // for this id; otherwise the original failure is returned.
        cache.getCacheOrNull<RgsGameListResponse>(cacheId)?.let { persistentResponse ->
          logbook.d { "error getting games list, returning list populated from persistent cache" }
          DataResult.Success(persistentResponse)
        } ?: result
      } else {
        result
      }
    }
  }

  /**
   * Only the persistent entry is cleared, so a memory entry with the same id remains until it
   * expires.
   */
  override fun purgeGamesListCache(liveOnly: Boolean) {
    val cacheId = getCacheId(liveOnly, config.stateCode)
    logbook.d { "purging cache id:$cacheId from persistent cache, if exists" }
    persistentCache.clearCacheItem(cacheId)
  }
}

/**
 * The name LIVE is interpolated into cache ids as their suffix.
 */
private enum class Status {
    LIVE,
}
