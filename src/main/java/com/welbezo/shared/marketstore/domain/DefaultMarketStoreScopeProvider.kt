/*
 * Holds one coroutine scope on an eight-thread pool, created once per instance, so every `invoke`
 * call returns that same scope.
 */
package com.welbezo.shared.marketstore.domain

import com.welbezo.shared.core.newThreadPoolDispatcher
import kotlinx.coroutines.CoroutineScope

class DefaultMarketStoreScopeProvider : MarketStoreScopeProvider {
    private val storeScope = CoroutineScope(
        newThreadPoolDispatcher(
            name = "MarketStoreNew",
            threads = 8
        )
    )

    override fun invoke() = storeScope
}
