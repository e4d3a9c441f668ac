package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.models.SubscribeRequest
import kotlinx.coroutines.flow.Flow

/**
 * The market gateway: observes the markets of a request, and fetches, polls or subscribes its items.
 */
interface PollingGateway {

    suspend fun observeMarkets(
        request: SubscribeRequest,
        usePoller: Boolean = false,
        clearMemoryOnTtlExpire: Boolean = false,
        requestParams: (Map<String, String>) -> Unit = {},
    ): Flow<Any?>

    suspend fun processSubscriptionUpdates(request: SubscribeRequest)
}
