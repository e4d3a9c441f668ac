/*
 * Builds cache entry keys that carry their own expiry time, and reads that time back so a store
 * can judge an entry stale from its key alone. keyPrefix gives the part before the expiry, for
 * finding entries by cacheKey. Parsing takes the third dot-separated field, so the prefix, tag and
 * cacheKey must contain no dots.
 */
package com.welbezo.shared.core.cache

import com.welbezo.shared.core.NativeExtensionsAndroid
import kotlinx.datetime.Clock

class CacheKey {

    companion object {
        const val CACHE_KEY_DELIMITER = "."
        private const val MIN_SHORTED = 8
        private const val EXPIRATION_TIME_INDEX = 2
    }

    private val uniqueCacheKeyPrefix: UniqueCacheKeyPrefix?
    val tag: String

    constructor(tag: String, uniqueCacheKeyPrefix: UniqueCacheKeyPrefix? = null) {
        this.tag = tag
        this.uniqueCacheKeyPrefix = uniqueCacheKeyPrefix
    }

    // Key layout: $<prefix><tag>.<cacheKey>.<expiration epoch ms>.<uuid>
    fun build(cacheKey: String, cacheLengthMs: Long): String {
        // Long.MAX_VALUE marks an entry that never expires.
        var expirationUtc = Long.MAX_VALUE

        if (cacheLengthMs != Long.MAX_VALUE) {
            expirationUtc = minOf(Long.MAX_VALUE, Clock.System.now().toEpochMilliseconds() + cacheLengthMs)
        }

        val uuid = NativeExtensionsAndroid.uuid()
        // Example: tag user, no prefix, cacheKey profile, 60000 ms at epoch 1000 gives
        // $user.profile.61000.<uuid>; the uuid makes every build distinct.
        return buildString {
            append(keyPrefixTag())
            append(CACHE_KEY_DELIMITER)
            append(cacheKey)
            append(CACHE_KEY_DELIMITER)
            append(expirationUtc)
            append(CACHE_KEY_DELIMITER)
            append(uuid)
        }
    }

    fun keyPrefix(cacheKey: String): String {
        return buildString {
            append(keyPrefixTag())
            append(CACHE_KEY_DELIMITER)
            append(cacheKey)
        }
    }

    fun getExpirationFromKey(cacheKey: String): Long? {
        val items = cacheKey.split(CACHE_KEY_DELIMITER)
        return items[EXPIRATION_TIME_INDEX].toLongOrNull()
    }

    fun isKeyExpired(cacheKey: String): Boolean {
        // An unparseable field counts as expired; a key with fewer than three fields throws in
        // getExpirationFromKey.
        val expirationUtc = getExpirationFromKey(cacheKey) ?: return true
        return Clock.System.now().toEpochMilliseconds() >= expirationUtc
    }

    fun keyPrefixTag(): String = buildString {
        append("$")
        append(uniqueCacheKeyPrefix?.key ?: "")
        append(tag)
    }
}
