/*
 * Keeps one on/off flag for mocking the launch gate in a cache store. Reads and writes share the
 * single cache id "mock-enabled".
 */
package com.welbezo.shared.launchgate.domain.mock

import com.welbezo.shared.core.cache.CacheStore
import kotlin.time.Duration.Companion.seconds

internal class MockedLaunchGateHandler(
    private val cacheStore: CacheStore,
) {
    /**
     * An entry that is absent or unreadable comes back null, and this reads as false, so the mock
     * is off by default.
     */
    fun isLaunchGateMockEnabled(): Boolean =
        cacheStore.getCacheOrNull<Boolean>(classType = Boolean::class, cacheId = KEY_MOCK_ENABLED) ?: false

    fun setMockEnabled(enabled: Boolean) {
        // Sets the lifetime to Int.MAX_VALUE seconds, roughly 68 years, so the stored flag stays
        // in place.
        cacheStore.putItem(item = enabled, cacheId = KEY_MOCK_ENABLED, cacheLength = Int.MAX_VALUE.toLong().seconds)
    }

    private companion object {
        private const val KEY_MOCK_ENABLED = "mock-enabled"
    }
}
