/*
 * Keeps a debug flag in CacheStore under a single key. A missing value or any value other than
 * true reads as disabled. Writes pass Long.MAX_VALUE as the third argument of putItem.
 */
package com.welbezo.shared.responsiblegaming.config

import com.welbezo.shared.core.cache.CacheStore

/**
 * Stores whether the debug responsible gaming gate is enabled.
 */
class DebugResponsibleGamingGateHandler(private val cacheStore: CacheStore) {
    companion object {
        private const val KEY_MOCK_ENABLED = "debug-enabled"
    }

    fun isDebugRGEnabled(): Boolean = cacheStore.getItemOrNull<Boolean>(Boolean::class, KEY_MOCK_ENABLED) == true

    fun setDebugRG(enabled: Boolean) = cacheStore.putItem(
        enabled,
        KEY_MOCK_ENABLED,
        Long.MAX_VALUE
    )
}
