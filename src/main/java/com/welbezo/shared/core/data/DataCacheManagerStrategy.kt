/*
 * Cache policy options: the two CacheAllowedStrategy kinds pass an optional expiry time to the
 * parent, while AlwaysFresh holds no settings.
 */
package com.welbezo.shared.core.data

sealed class DataCacheManagerStrategy {
    sealed class CacheAllowedStrategy(
        val expiry: Long? = null
    ) : DataCacheManagerStrategy() {
        class StaleRefresh(expiryTime: Long? = null) : CacheAllowedStrategy(expiryTime)
        class UseCached(expiryTime: Long? = null) : CacheAllowedStrategy(expiryTime)
    }

    object AlwaysFresh : DataCacheManagerStrategy()
}
