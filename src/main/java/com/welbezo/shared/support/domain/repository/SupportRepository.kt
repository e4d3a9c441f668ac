/*
 * Declares nullable get and set pairs for the support conversation account id, the conversation id
 * and the last-opened time, plus the string keys used to store them in the cache.
 */
package com.welbezo.shared.support.domain.repository

internal interface SupportRepository {
    fun getConversationAccountId(): String?
    fun setConversationAccountId(value: String?)

    fun getConversationId(): String?
    fun setConversationId(value: String?)

    fun getLastTimeSupportOpened(): Long?
    fun setLastTimeSupportOpened(value: Long?)

}

internal const val SUPPORT_CACHE_KEY = "support_cache_key"
internal const val KEY_LAST_SUPPORT_ACCESS_TIME = "key_last_support_time"
internal const val KEY_CONVERSATION_ACCOUNT_ID = "key_conversation_account_id"
internal const val KEY_CONVERSATION_ID = "key_conversation_id"
