/*
 * Loads casino CMS layouts by route through two caches, keyed by route and optional state code: an
 * in-memory cache holding responses for two minutes, and a persistent cache written only when a
 * caller asks. getRoute checks memory first and otherwise calls the network. On a network failure
 * it refills memory from the persistent copy, and the returned flow emits that copy instead of the
 * error. cacheRoute copies a live memory entry into persistent storage, getRouteMaybe reads memory
 * alone, and purgeRouteCache clears the persistent entry.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.config.CasinoCmsEnvironmentConfiguration
import com.welbezo.shared.casino.data.model.CasinoCmsLayoutResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.didSucceed
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getCacheOrNull
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.logging.Logbook
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultCasinoCmsApi(
    apiClient: ApiClient,
    private val cache: CacheStore,
    private val persistentCache: CacheStore,
    private val logbook: Logbook,
    private val config: CasinoCmsEnvironmentConfiguration,
) : CasinoCmsApi, ApiInteraction(apiClient) {

    override fun cacheRoute(route: String) {
        val cacheId = route.getCacheId(config.stateCode)
        // Only a route still in memory is persisted, so calling this after the two-minute entry
        // expires does nothing.
        cache.getCacheOrNull<CasinoCmsLayoutResponse>(cacheId)?.let { routeResponse ->
            logbook.d { "persisting route to local storage, cache id:$cacheId" }
            // An infinite lifetime lets the persistent copy outlive the memory entry it came from.
            persistentCache.putItem(routeResponse, cacheId, Duration.INFINITE)
        }
    }

    override suspend fun getRoute(route: String): Flow<LoadedResult<CasinoCmsLayoutResponse>> {
        val cacheId = route.getCacheId(config.stateCode)

        // The cache lookup and any network call run when getRoute is called, not when the returned
        // flow is collected.
        val deferredCall = cache.getCacheOrNull<CasinoCmsLayoutResponse>(cacheId)?.let {
            logbook.d { "CMS route cache id:$cacheId found in memory cache" }
            DataResult.Success(it)
        } ?: run {
            get<CasinoCmsLayoutResponse, Unit>(
                path = "/cms/searchLayout",
                apiUrlBuilder = {
                    config.stateCode?.let {
                        // The jurisdiction header is sent only when a state code is configured.
                        header(JURISDICTION, it)
                    }
                    query("brand", "amelco")
                    query("segment", config.segmentCode)
                    query("route", route)
                }
            )
                .onSuccess { routeResponse ->
                    logbook.d { "putting CMS route cache id:$cacheId in memory cache" }
                    // Successful responses are cached under the same state-scoped id used for
                    // lookups.
                    cache.putItem(routeResponse, cacheId, CACHE_LENGTH_MINUTES.minutes)
                }.onFailure {
                    logbook.d { "failure getting route:$route from network" }
                    // Refill the memory cache from the persistent copy so the flow below can fall back to it
                    persistentCache.getItemOrNull<CasinoCmsLayoutResponse>(cacheId)?.let {
                        logbook.d { "populating memory cache with route cache id:$cacheId from persistent cache" }
                        cache.putItem(it, cacheId, CACHE_LENGTH_MINUTES.minutes)
                    }
                }
        }

        return flow {
            // A memory hit is wrapped as Success, so only a failed network call reaches the
            // fallback branch.
            if (!deferredCall.didSucceed()) {
                // After a failure, memory holds a value only if the persistent cache had one.
                val cachedResponse = cache.getCacheOrNull<CasinoCmsLayoutResponse>(cacheId)
                if (cachedResponse != null) {
                    logbook.d { "error getting route:$route, returning route cache id:$cacheId from persistent cache" }
                    emit(cachedResponse.asLoadedResult())
                } else {
                    // With no cached fallback, the original failure is emitted unchanged.
                    emit(deferredCall.toLoadedResult())
                }
            } else {
                emit(deferredCall.toLoadedResult())
            }
        }
    }

    override fun getRouteMaybe(route: String): CasinoCmsLayoutResponse? =
        cache.getCacheOrNull(route.getCacheId(config.stateCode))

    override fun purgeRouteCache(route: String) {
        val cacheId = route.getCacheId(config.stateCode)
        logbook.d { "purging cache id:$cacheId from persistent cache, if exists" }
        persistentCache.clearCacheItem(cacheId)
    }

    /**
     * For example, state code "NJ" and route "home" give "NJ_home", while a null state code leaves
     * "home".
     */
    private fun String.getCacheId(stateCode: String?) = if (stateCode != null) {
        "${stateCode}_$this"
    } else {
        this
    }

    companion object {
        private const val JURISDICTION = "jurisdiction"
        private const val CASINO_CACHE_KEY = "casino-routes"
        /**
         * This is read as minutes wherever routes are put into the memory cache.
         */
        private const val CACHE_LENGTH_MINUTES = 2
    }
}
