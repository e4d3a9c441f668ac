/*
 * Defines a cache of items keyed by string ids, each stored with a lifetime in milliseconds. The
 * Duration overload converts to whole milliseconds and delegates, and getCacheOrInsert adds
 * read-through loading on top of getCacheOrNull and putItem.
 */
package com.welbezo.shared.core.cache

import kotlin.reflect.KClass
import kotlin.time.Duration

interface CacheStore {
    fun getItemExpirationTime(cacheId: String): Long?

    fun <T> getItemOrNull(
        classType: KClass<*>,
        cacheId: String
    ): T?

    fun <T : Any> putItem(
        item: T,
        cacheId: String,
        cacheLengthMs: Long
    )

    /**
     * Stores [item] under [cacheId] for [cacheLength].
     */
    fun <T : Any> putItem(item: T, cacheId: String, cacheLength: Duration) =
        putItem(item, cacheId, cacheLength.inWholeMilliseconds)

    fun cleanExpiredItems()
    fun clearCacheItem(cacheId: String)
    fun clearCache()

    fun <T> getCacheOrNull(
        classType: KClass<*>,
        cacheId: String,
    ): T?

    fun <T : Any> getCacheOrInsert(
        classType: KClass<*>,
        cacheId: String,
        insert: () -> Pair<T, Duration>
    ): T {
        // A null from the cache counts as a miss, so insert runs on every miss; the inserted item
        // is returned without reading it back.
        return getCacheOrNull(classType, cacheId) ?: run {
            val (insertItem, cacheLength) = insert()
            putItem(insertItem, cacheId, cacheLength.inWholeMilliseconds)
            return insertItem
        }
    }
}
