/*
 * Keeps JSON-encoded objects in a Settings key-value store, under keys that CacheKey builds from a
 * cache id and a cache length; expiry is then read back from the stored key alone. Every lookup
 * scans settings.keys for the first key starting with CacheKey.keyPrefix(cacheId), then decodes
 * its string with the serializer of the requested KClass. putItem writes the new entry and then
 * drops keys found earlier under the same prefix. clearCache and cleanExpiredItems only touch keys
 * starting with keyPrefixTag, and decode failures are logged and yield null instead of throwing.
 */
package com.welbezo.shared.core.cache

import com.welbezo.shared.core.logging.Logbook
import com.russhwolf.settings.Settings
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

@OptIn(InternalSerializationApi::class)
class SettingsCacheStore(private val settings: Settings, private val cacheKey: CacheKey, private val logbook: Logbook) : CacheStore {
    /**
     * Built once per store with ignoreUnknownKeys, so stored JSON carrying fields the target class
     * lacks still decodes.
     */
    private val formatter = Json { configureFormatter() }

    override fun cleanExpiredItems() {
        logbook.d { cleanExpiredItemsMessage() }

        // Expiry is judged from the key string only, so no values are read or decoded while
        // cleaning.
        val keysToRemove = settings.keys.filter { it.startsWith(cacheKey.keyPrefixTag()) && cacheKey.isKeyExpired(it) }

        for (key in keysToRemove) {
            settings.remove(key)
        }
    }

    override fun clearCache() {
        logbook.d { clearCacheMessage() }

        val keysToRemove = settings.keys.filter { it.startsWith(cacheKey.keyPrefixTag()) }

        for (key in keysToRemove) {
            settings.remove(key)
        }
    }

    override fun clearCacheItem(cacheId: String) {
        val keyPrefix = cacheKey.keyPrefix(cacheId)

        // At most one key is removed, the first match in settings.keys order; other keys sharing
        // the prefix stay.
        settings.keys.filter { it.startsWith(keyPrefix) }
            .firstOrNull()
            ?.let { settings.remove(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getCacheOrNull(classType: KClass<*>, cacheId: String): T? {
        logbook.v { cacheGetMessage(classType, cacheId) }

        val keyPrefix = cacheKey.keyPrefix(cacheId)

        // A missing entry returns null here without logging beyond the verbose message above.
        val fullKey = settings.keys.filter { it.startsWith(keyPrefix) }.firstOrNull() ?: return null

        if (fullKey.isNotEmpty()) {
            // Expired entries are deleted on read, so later lookups for the same id find nothing.
            if (cacheKey.isKeyExpired(fullKey)) {
                logbook.d { keyExpiredMessage(fullKey) }

                settings.remove(fullKey)
                return null
            } else {
                val encoded = settings.getStringOrNull(fullKey)
                encoded?.let {
                    try {
                        // The serializer comes from classType, not from T, and the cast is
                        // unchecked, so a classType that differs from T only fails at the caller.
                        return formatter.decodeFromString(classType.serializer(), it) as T
                    } catch (e: SerializationException) {
                        e.printStackTrace()
                        logbook.s { decodeFailureLogMessage(it) }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        logbook.s { decodeFailureLogMessage(it) }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns whatever CacheKey parses from the first matching key, even when that key has already
     * expired; null only when no key matches.
     */
    override fun getItemExpirationTime(cacheId: String): Long? {
        val keyPrefix = cacheKey.keyPrefix(cacheId)

        val fullKey = settings.keys.filter { it.startsWith(keyPrefix) }.firstOrNull() ?: return null

        return cacheKey.getExpirationFromKey(fullKey)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getItemOrNull(classType: KClass<*>, cacheId: String): T? {
        logbook.v { getItemOrNullMessage(classType, cacheId) }

        val keyPrefix = cacheKey.keyPrefix(cacheId)

        // Unlike getCacheOrNull, no expiry check is made, so an expired entry still present is
        // decoded and returned.
        val fullKey = settings.keys.filter { it.startsWith(keyPrefix) }.firstOrNull() ?: return null

        val encoded = settings.getStringOrNull(fullKey)
        encoded?.let {
            try {
                return formatter.decodeFromString(classType.serializer(), it) as T
            } catch (e: Throwable) {
                logbook.s { decodeItemFailureMessage(it) }
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> putItem(item: T, cacheId: String, cacheLengthMs: Long) {
        logbook.d { putItemMessage(item, cacheId) }

        val keyPrefix = cacheKey.keyPrefix(cacheId)

        // Matching keys are gathered before the new entry is written, so the list reflects only
        // what existed before this call.
        val oldKeysToRemove = settings.keys.filter { it.startsWith(keyPrefix) }

        // The serializer is taken from the runtime class of item, so a subtype is encoded with its
        // own fields rather than those of T.
        val encoded = formatter.encodeToString(item::class.serializer() as KSerializer<T>, item)
        val fullKey = cacheKey.build(cacheId, cacheLengthMs)
        settings.putString(fullKey, encoded)

        // Entries stored earlier for this id are dropped once the new one is written
        for (key in oldKeysToRemove) {
            settings.remove(key)
        }
    }

    private companion object {
        // region State Messages
        private fun cleanExpiredItemsMessage() = "Clearing Expired Items"
        private fun clearCacheMessage() = "Clearing Cache"
        private fun cacheGetMessage(classType: KClass<*>, idMessage: String) = "Getting Item From Cache - Class: $classType Id: $idMessage"
        private fun getItemOrNullMessage(classType: KClass<*>, idMessage: String) = "Getting Item From Cache - Class: $classType Id: $idMessage"
        private fun putItemMessage(item: Any?, idMessage: String) = "Putting Item In Cache - Item: $item Id: $idMessage"
        // endregion

        // region Error Messages
        private fun decodeFailureMessage(encoded: String) = "Unable to Decode Item from string: $encoded"
        private fun keyExpiredMessage(keyExpired: String) = "Key is expired: $keyExpired"
        private fun decodeItemFailureMessage(encoded: String) = "Unable to Decode Item from string: $encoded"

        // endregion

        // region Helper Functions

        private fun decodeFailureLogMessage(encoded: String) = decodeFailureMessage(encoded)

        private fun JsonBuilder.configureFormatter() {
            ignoreUnknownKeys = true
        }

        // endregion
    }
}
