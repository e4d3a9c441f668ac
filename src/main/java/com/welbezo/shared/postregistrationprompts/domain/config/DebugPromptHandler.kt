/*
 * Stores a debug switch for post-registration prompts in the cache store under a single key, which
 * PromptDebugParamProvider reads back.
 */
package com.welbezo.shared.postregistrationprompts.domain.config

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull

class DebugPromptHandler(private val cacheStore: CacheStore) {

    companion object {
        private const val CACHE_KEY = "debug-prompt-cache"
        private const val KEY_MOCK_ENABLED = "debug-prompts-enabled"
    }

    /**
     * A missing entry, or any stored value other than true, reads as false.
     */
    fun arePromptsEnabled() = cacheStore.getItemOrNull<Boolean>(KEY_MOCK_ENABLED) == true

    fun setPromptsEnabled(isEnabled: Boolean) {
        cacheStore.putItem(isEnabled, KEY_MOCK_ENABLED, Long.MAX_VALUE)
    }
}
