/*
 * Keeps the debug pagination flag in the cache store under one fixed key, so the getter reads back
 * what the setter last wrote.
 */
package com.welbezo.shared.transactions.domain.data.source.config

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull

internal class DefaultDebugTransactionHandler(
    private val cacheStore: CacheStore
) : DebugTransactionHandler {

    override fun isDebugTransactionsPaginationEnabled(): Boolean {
        // With no stored entry the flag reads as false.
        return cacheStore.getItemOrNull<Boolean>(
            cacheId = KEY_MOCK_TRANSACTIONS_ENABLED
        ) ?: false
    }

    override fun setDebugTransactionsPaginationEnabled(enabled: Boolean) {
        cacheStore.putItem(
            cacheId = KEY_MOCK_TRANSACTIONS_ENABLED,
            item = enabled,
            cacheLengthMs = Long.MAX_VALUE
        )
    }

    companion object {

        private const val KEY_MOCK_TRANSACTIONS_ENABLED = "debug-transactions-enabled"
    }
}
