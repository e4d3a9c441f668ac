package com.welbezo.shared.core.cache

import kotlin.reflect.KClass

open class MockTestCacheStore : CacheStore {
    override fun cleanExpiredItems() {
        TODO("Not yet implemented")
    }

    override fun clearCache() {
        TODO("Not yet implemented")
    }

    override fun clearCacheItem(cacheId: String) {
        TODO("Not yet implemented")
    }

    override fun getItemExpirationTime(cacheId: String): Long? {
        TODO("Not yet implemented")
    }

    override fun <T> getCacheOrNull(classType: KClass<*>, cacheId: String) : T? {
        TODO("Not yet implemented")
    }

    /**
     * The T : Any bound keeps callers from passing a null item.
     */
    override fun <T : Any> putItem(item: T, cacheId: String, cacheLengthMs: Long) {
        TODO("Not yet implemented")
    }

    override fun <T> getItemOrNull(classType: KClass<*>, cacheId: String): T? {
        TODO("Not yet implemented")
    }

}
