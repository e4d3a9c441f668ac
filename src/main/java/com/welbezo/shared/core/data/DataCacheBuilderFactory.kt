/*
 * Passes the memory and settings cache stores and the logbook into a DataCacheManagerBuilder whose
 * block must return the finished manager.
 */
package com.welbezo.shared.core.data

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.logging.Logbook

class DataCacheBuilderFactory(
    val settingCacheStore: CacheStore,
    val memoryCacheStore: CacheStore,
    val logbook: Logbook,
) {
    /**
     * For a class named User and the default key, the cache key becomes User-single.
     */
    inline fun <reified T : Any> getBuilder(
        key: String = "single",
        block: DataCacheManagerBuilder<T>.() -> DataCacheManager<T>,
    ): DataCacheManager<T> {
        // the cache key is scoped to the cached data type
        return DataCacheManagerBuilder<T>(
            cacheKey = "${T::class.simpleName}-$key",
            memCacheStore = memoryCacheStore,
            settingsCacheStore = settingCacheStore,
            logbook = logbook,
        ).block()
    }
}
