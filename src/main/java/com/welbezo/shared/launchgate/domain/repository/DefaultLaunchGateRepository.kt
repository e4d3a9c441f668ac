/*
 * Stores launch gate progress in a CacheStore under two fixed keys: a staged code string and a
 * passed flag. Passing the gate removes the staged code before it sets the flag.
 */
package com.welbezo.shared.launchgate.domain.repository

import com.welbezo.shared.core.cache.CacheStore

class DefaultLaunchGateRepository(private val cacheStore: CacheStore) : LaunchGateRepository {

    override fun passLaunchGate() {
        cacheStore.clearCacheItem(CODE_KEY)
        cacheStore.putItem(true, CODE_PASSED_GATE, Int.MAX_VALUE.toLong())
    }

    override fun clearCodePassed() {
        cacheStore.clearCacheItem(CODE_PASSED_GATE)
    }

    override fun stageCode(code: String) {
        cacheStore.putItem(code, CODE_KEY, Int.MAX_VALUE.toLong())
    }

    override fun getStagedCode(): String? {
        return cacheStore.getCacheOrNull(String::class, CODE_KEY)
    }

    override fun hasUserPassedGate(): Boolean {
        // A missing entry, or any value other than true, reads as false.
        return cacheStore.getCacheOrNull<Boolean>(Boolean::class, CODE_PASSED_GATE) == true
    }

    companion object {
        private const val CODE_KEY = "staged_code"
        private const val CODE_PASSED_GATE = "passed_gate"
    }
}
