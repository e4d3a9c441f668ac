/*
 * Keeps the support conversation's account id and conversation id in memory and in a cache store,
 * and keeps the last support access time only in the cache. Getters return the in-memory value
 * when set and otherwise read the cache. Setters update both places, and a null value clears that
 * id's cache entry.
 */
package com.welbezo.shared.support.domain.repository

import com.welbezo.shared.core.cache.CacheStore

internal class DefaultSupportRepository(
    private val supportCacheStore: CacheStore
): SupportRepository {

    private var _conversationAccountId: String? = null
    override fun getConversationAccountId(): String? {
        // After a restart the in-memory field is null, so the cached id is returned until a setter
        // replaces it.
        return _conversationAccountId ?: supportCacheStore.getItemOrNull(String::class, KEY_CONVERSATION_ACCOUNT_ID)
    }
    override fun setConversationAccountId(value: String?) {
        _conversationAccountId = value
        if (value == null) {
            supportCacheStore.clearCacheItem(KEY_CONVERSATION_ACCOUNT_ID)
        } else {
            supportCacheStore.putItem(value, KEY_CONVERSATION_ACCOUNT_ID, Long.MAX_VALUE)
        }
    }

    private var _conversationId: String? = null
    override fun getConversationId(): String? {
        return _conversationId ?: supportCacheStore.getItemOrNull(String::class, KEY_CONVERSATION_ID)
    }
    override fun setConversationId(value: String?) {
        _conversationId = value
        if (value == null) {
            supportCacheStore.clearCacheItem(KEY_CONVERSATION_ID)
        } else {
            supportCacheStore.putItem(value, KEY_CONVERSATION_ID, Long.MAX_VALUE)
        }
    }

    override fun getLastTimeSupportOpened(): Long? {
        return supportCacheStore.getItemOrNull(Long::class, KEY_LAST_SUPPORT_ACCESS_TIME)
    }

    override fun setLastTimeSupportOpened(value: Long?) {
        // A null value is ignored, so this setter leaves any stored time in place.
        value?.let { supportCacheStore.putItem(it, KEY_LAST_SUPPORT_ACCESS_TIME, Long.MAX_VALUE) }
    }
}
