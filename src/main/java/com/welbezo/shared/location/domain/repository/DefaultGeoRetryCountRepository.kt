/*
 * Counts geo-error retries in a StateFlow and copies each new count into the cache store with a
 * one-day lifetime. onRetry raises the flow value first and then persists it. clear resets the
 * flow to zero and removes the cached item.
 */
package com.welbezo.shared.location.domain.repository

import com.welbezo.shared.core.cache.CacheStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration.Companion.days

class DefaultGeoRetryCountRepository(
    private val cacheStore: CacheStore,
) : GeoRetryCountRepository {
    companion object {
        const val RETRY_COUNT_KEY = "id_geo_error"
    }

    /**
     * With no cached value, counting starts at 0.
     */
    private val _retryCountFlow =
        cacheStore.getCacheOrNull<Int>(Int::class, RETRY_COUNT_KEY)
            .let { cached ->
                MutableStateFlow(GeoErrorRetryState(cached ?: 0))
            }
    override val retryCountFlow: StateFlow<GeoErrorRetryState> = _retryCountFlow

    override fun onRetry() {
        _retryCountFlow.value = _retryCountFlow.value.inc()
        // The persisted count expires after one day
        cacheStore.putItem(
            _retryCountFlow.value.count,
            RETRY_COUNT_KEY,
            1.days,
        )
    }

    override fun clear() {
        _retryCountFlow.value = GeoErrorRetryState()
        cacheStore.clearCacheItem(RETRY_COUNT_KEY)
    }
}
