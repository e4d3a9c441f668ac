/*
 * Stores a debug KYC on/off flag under one cache key and reads it back, treating a missing entry
 * as disabled.
 */
package com.welbezo.shared.kyc.domain.config

import com.welbezo.shared.core.cache.CacheStore

class DebugKycHandler(private val cacheStore: CacheStore){

    fun isDebugKycEnabled(): Boolean {
        return cacheStore.getItemOrNull(Boolean::class, KEY_MOCK_ENABLED) ?: false
    }

    fun setDebugKyc(enabled: Boolean){
        cacheStore.putItem(enabled, KEY_MOCK_ENABLED, Long.MAX_VALUE)
    }

    companion object {
        private const val KEY_MOCK_ENABLED = "debug-enabled"
    }
}
