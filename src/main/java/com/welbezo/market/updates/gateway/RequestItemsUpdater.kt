/*
 * Rebuilds a market update for each item of the request under its page codes and merges them into
 * the repository's subscriptions state.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.models.SubscribeRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RequestItemsUpdater(
    private val gateway: MarketUpdatesGateway2,
    private val requestItem: SubscribeRequest
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        val pollCreator = gateway.marketRepoPollCreator
        // with() brings MarketUpdateDispatcher's toMarketUpdate extension into scope for each
        // item.
        val polls = requestItem.items.map { with(MarketUpdateDispatcher) { it.toMarketUpdate(requestItem.pageCodes) } }
        // merge the new polls into the current ones, dropping duplicates
        pollCreator.marketsRepo.subscriptionsState.update { (it + polls.toSet()).distinct() }
    }

}
