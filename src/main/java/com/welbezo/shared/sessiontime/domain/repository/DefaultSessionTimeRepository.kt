/*
 * Persists the reality-check counter in a cache store so that it survives re-creation. The counter
 * is read from the cache once, when the repository is built, and each assignment writes it back to
 * the cache and then to memory.
 */
package com.welbezo.shared.sessiontime.domain.repository

import com.welbezo.shared.core.cache.CacheStore

public class DefaultSessionTimeRepository(
    public val cache: CacheStore
) : SessionTimeRepository {

    /**
     * A cache miss starts the counter at 1, so the first threshold is one full interval. Later
     * reads come from memory, not from the cache.
     */
    override var nextRealityCheckInterval: Int = cache.getItemOrNull<Int>(Int::class, REALITY_CHECK_INTERVAL) ?: INITIAL_REALITY_CHECK_INTERVAL
        get() = field
        set(value) {
            // The cache is written before the in-memory field, with the cache length set to
            // Long.MAX_VALUE.
            cache.putItem(item = value, cacheId = REALITY_CHECK_INTERVAL, cacheLengthMs = Long.MAX_VALUE)
            // The field is assigned only after the cache write returns, so memory never holds a
            // value the cache was not given.
            field = value
        }

    public companion object {
        public const val REALITY_CHECK_INTERVAL: String = "reality_check_interval"
        public const val INITIAL_REALITY_CHECK_INTERVAL: Int = 1
        public const val CACHE_ID: String = "session_time_cache"
    }
}
