/*
 * Adapts a CacheStore to DataCacheStore under one fixed key, reading entries back as the given
 * class.
 */
package com.welbezo.shared.core.data

import com.welbezo.shared.core.cache.CacheStore
import kotlin.reflect.KClass

class CacheStoreDataCache<T : Any>(
    private val cacheStore: CacheStore,
    private val klass: KClass<*>,
    private val key: String,
) : DataCacheStore<T> {
    override fun clear() {
        cacheStore.clearCacheItem(key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun retrieve(): T? {
        return cacheStore.getCacheOrNull<T>(klass, key)
    }

    override fun save(
        data: T,
        expireIn: Long?,
    ) {
        // A null expireIn is saved with a cache length of Int.MAX_VALUE milliseconds.
        cacheStore.putItem(
            item = data,
            cacheId = key,
            cacheLengthMs = expireIn ?: Int.MAX_VALUE.toLong(),
        )
    }
}
