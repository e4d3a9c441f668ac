/*
 * Persists two free-to-play debug settings in a CacheStore, each under its own id, passing
 * Long.MAX_VALUE as the last argument of putItem. When the store holds nothing for an id, reads
 * fall back to false or an empty string.
 */
package com.welbezo.shared.casino.data.cache

import com.welbezo.shared.core.cache.CacheStore

internal class DefaultF2pCache(private val persistentCache: CacheStore) : F2pCache {

    override var useF2pMockData: Boolean
        get() = persistentCache.getItemOrNull(Boolean::class, CACHE_ID_USE_F2P_MOCK_DATA) ?: false
        set(value) {
            persistentCache.putItem(value, CACHE_ID_USE_F2P_MOCK_DATA, Long.MAX_VALUE)
        }

    override var overrideF2pTheme: String
        get() = persistentCache.getCacheOrNull(String::class, CACHE_ID_OVERRIDE_F2P_THEME) ?: ""
        set(value) {
            persistentCache.putItem(value, CACHE_ID_OVERRIDE_F2P_THEME, Long.MAX_VALUE)
        }

    companion object {
        const val CACHE_KEY = "f2p-debug-settings"
        const val CACHE_ID_USE_F2P_MOCK_DATA = "use-f2p-mock-data"
        const val CACHE_ID_OVERRIDE_F2P_THEME = "override-f2p-theme"
    }
}
