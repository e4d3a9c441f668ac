/*
 * Keeps a one-shot registration-check flag in the cache store: setting it stores a Boolean under a
 * fixed key with a one-hour lifetime, and reading it returns the value and then removes it.
 */
package com.welbezo.shared.kyc.domain.actions

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getCacheOrNull
import kotlin.time.Duration.Companion.hours

class DefaultIdUploadDomainActions(
    private val cacheStore: CacheStore
) : IdUploadDomainActions {

    companion object {
        private const val CACHE_KEY = "id_upload"
        private const val CACHE_ID_CHECK_REGISTRATION = "check_registration"
    }

    override fun shouldCheckRegistration(): Boolean {
        // A missing or expired entry reads as false, and since the entry is cleared right after, a
        // true is reported at most once.
        val result =
            cacheStore.getCacheOrNull<Boolean>(CACHE_ID_CHECK_REGISTRATION) ?: false

        // clear the cache once retrieved
        cacheStore.clearCacheItem(CACHE_ID_CHECK_REGISTRATION)

        return result
    }

    override fun setCheckRegistrationFlag(enabled: Boolean) {
        cacheStore.putItem(enabled, CACHE_ID_CHECK_REGISTRATION, cacheLengthMs = 1.hours.inWholeMilliseconds)
    }

}
