/*
 * Keeps cache entries in memory in a map from generated key strings to values, where each key is
 * built by cacheKey from a cacheId and a lifetime and carries both the lookup prefix and the
 * expiry. putItem adds the new key, then removes the id's earlier keys. Every write goes through
 * withLock and swaps in a new map, while reads filter the current map without locking. Expired
 * entries are dropped on read by getCacheOrNull, or in bulk by cleanExpiredItems.
 */
package com.welbezo.shared.core.cache

import com.welbezo.shared.core.async
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.sync.Mutex
import kotlin.reflect.KClass

/**
 * `cache` is kept immutable: every time an item is added or removed, `cache` is replaced
 * with a new immutable Map that contains the modification.
 */
class MemoryCache(private val cacheKey: CacheKey, private val logbook: Logbook) : CacheStore {

    /**
     * Readers take this reference without the lock and work on whatever snapshot they get.
     */
    private var cache: Map<String, Any?> = mapOf()

    private val mutex = Mutex()

    // Runs the block right away if the lock is free, otherwise waits for the lock in a coroutine.
    private fun withLock(block: () -> Unit) {
        if (mutex.tryLock()) {
            block()
            mutex.unlock()
        } else {
            async { mutex.lock(); try { block() } finally { mutex.unlock() } }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getCacheOrNull(classType: KClass<*>, cacheId: String): T? {
        logbook.v { "Getting Item From MemoryCache - Class: $classType Id: $cacheId" }
        val cacheKeyPrefix = cacheKey.keyPrefix(cacheId)
        // Matching on the prefix plus "." restricts hits to keys where the id is followed by the
        // key's next part.
        val items = cache
            .filterKeys { it.startsWith("$cacheKeyPrefix.") }

        // When several keys match, the first in insertion order wins, since filterKeys keeps the
        // map's order.
        val key = items.keys.firstOrNull()

        return when {
            key != null && key.isNotEmpty() -> when {
                // An expired entry is removed from the map, and the caller gets null as if it had
                // never been stored.
                cacheKey.isKeyExpired(key) -> { logbook.d { "Key is expired: $key" }; removeItem(key); null }
                else -> try {
                    cache[key]
                } catch (t: Throwable) {
                    logbook.s { "Unable to get Item from MemoryCache: $key" }
                    null
                }
            }
            else -> null
        } as T?
    }

    override fun <T> getItemOrNull(classType: KClass<*>, cacheId: String): T? = classType.let { kClass ->
        logbook.v { "Getting Item From MemoryCache - Class: $kClass Id: $cacheId" }
        // Unlike getCacheOrNull, the prefix is matched without a trailing "." and expiry is not
        // checked, so an expired value is still returned.
        cacheKey.keyPrefix(cacheId).let { cacheKeyPrefix ->
            cache.filterKeys { it.startsWith(cacheKeyPrefix) }.entries.firstOrNull()?.value
        }
    }.let {
        @Suppress("UNCHECKED_CAST")
        it as T
    }

    override fun <T : Any> putItem(item: T, cacheId: String, cacheLengthMs: Long) {
        // require throws IllegalArgumentException for such an id before anything is logged or
        // stored.
        require(!cacheId.contains(".")) { "YOU CANNOT USE '.' in the cacheId" }
        logbook.d { "Putting Item In MemoryCache - Item: $item Id: $cacheId" }
        val cacheKeyPrefix = cacheKey.keyPrefix(cacheId)
        // Old keys are collected before the add, so the list holds only the id's earlier entries.
        val itemsToDelete = cache
            .filterKeys { it.startsWith(cacheKeyPrefix) }.map { it.key }

        addItem("${cacheKey.build(cacheId, cacheLengthMs)}", item)
        itemsToDelete.forEach(::removeItem)
    }

    private fun <T> addItem(key: String, item: T) {
        withLock {
            // Example: with {a=1, b=2}, adding a=3 gives {b=2, a=3}; the replaced key moves to the
            // end.
            cache = cache.filterNot { it.key == key } + (key to item)
        }
    }

    private fun removeItem(key: String) = withLock { cache = cache.filterNot { it.key == key } }

    override fun cleanExpiredItems() {
        logbook.d { "Clearing Cache" }
        // Only keys that carry cacheKey's prefix tag are tested for expiry.
        val itemsToDelete = cache.keys.filter { it.startsWith(cacheKey.keyPrefixTag()) && cacheKey.isKeyExpired(it) }
        itemsToDelete.forEach { removeItem(it) }
    }

    override fun clearCacheItem(cacheId: String) {
        val cacheKeyPrefix = cacheKey.keyPrefix(cacheId)
        // Only the first matching key is removed; any other keys for the same id stay.
        val item = cache.keys.firstOrNull { it.startsWith(cacheKeyPrefix) }
        if (item != null) {
            removeItem(item)
        }
    }

    override fun getItemExpirationTime(cacheId: String): Long? {
        val cacheKeyPrefix = cacheKey.keyPrefix(cacheId)
        val item = cache.keys.firstOrNull { it.startsWith(cacheKeyPrefix) }
        // Returns null when no key matches the id; otherwise the expiry is read back from the key
        // string itself.
        return item?.let { cacheKey.getExpirationFromKey(it) }
    }

    companion object {
        // addItem's locked step: the entry under key is replaced by item.
        fun replaceEntry(memoryCache: MemoryCache, key: String, item: Any?) {
            // Writes the field directly rather than going through withLock.
            memoryCache.cache = memoryCache.cache.filterNot { it.key == key } + (key to item)
        }
    }

    override fun clearCache() {
        withLock {
            logbook.d { "Clearing Cache" }
            cache = mapOf()
        }
    }
}
