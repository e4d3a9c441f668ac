/*
 * Collects mutable settings for a cached data source and turns them into a DataCacheManager.
 * Callers set the var properties first, then call build or buildUseCached, which read them at that
 * moment. The cache is backed by the memory store when memoryCache is true and by the settings
 * store otherwise.
 */
package com.welbezo.shared.core.data

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DataCacheManagerBuilder<T>(
    val memCacheStore: CacheStore,
    val settingsCacheStore: CacheStore,
    val logbook: Logbook,
    val cacheKey: String
) {
    var cacheToken: (() -> String)? = null
    var isGlobal: Boolean = false
    var cacheStrategy: DataCacheManagerStrategy = DataCacheManagerStrategy.AlwaysFresh
    var pollingStrategy: PollingStrategy = PollingStrategy.NoPoll
    var refreshFlow: Flow<Boolean> = flow {
        // a flow that completes without emitting anything
    }
    var memoryCache = true
    /**
     * Passed unchanged to the manager, and stays 3 unless the block sets it.
     */
    var retryCount: Int = 3

    /**
     * This reified T shadows the class's T, so the cached class comes from this call's type
     * argument.
     */
    inline fun <reified T : Any> build(
        noinline delegate: suspend () -> DataCacheLoadResult<T>,
        noinline updateDelegate: (suspend (T) -> DataUpdatedResult)? = null
    ): DataCacheManager<T> {
        return DataCacheManager(
            cacheStrategy = cacheStrategy,
            pollingStrategy = pollingStrategy,
            retryCount = retryCount,
            logbook = logbook,
            cache = CacheStoreDataCache<T>(
                cacheStore = if (memoryCache) memCacheStore else settingsCacheStore,
                klass = T::class,
                key = cacheKey,
            ),
            refreshFlow = refreshFlow,
            delegate = delegate,
            updateDelegate = updateDelegate,
        )
    }

    inline fun <reified T : Any> buildUseCached(
        cacheExpiry: Long? = null,
        noinline delegate: suspend () -> DataCacheLoadResult<T>
    ): DataCacheManager<T> {
        // This overwrites cacheStrategy on the builder itself, so a later build on the same
        // builder also uses UseCached.
        cacheStrategy = DataCacheManagerStrategy.CacheAllowedStrategy.UseCached(cacheExpiry)

        return build(delegate)
    }
}
