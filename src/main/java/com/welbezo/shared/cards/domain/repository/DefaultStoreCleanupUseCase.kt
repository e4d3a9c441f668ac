/*
 * Turns active subscriptions into Cleanup actions that are dispatched to the market store. Only
 * EventRequestItem entries whose keyMarkets is false count. Their subscribed codes are merged per
 * event key and matched against the seed data's markets. Each event then gets one Cleanup that
 * lists the matching market ids grouped by code.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.cards.domain.transformers.CardsSeedData
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.markets.MarketData

class DefaultStoreCleanupUseCase(
    private val marketStore: MarketStore
) : StoreCleanupUseCase {

    /**
     * Invokes the store cleanup operation for the specified seed data and subscriptions.
     *
     * @param seedData The seed data representing items to consider for cleanup.
     * @param subscriptions The list of currently active subscriptions.
     */
    override operator fun invoke(seedData: CardsSeedData, subscriptions: List<SubscriptionItem>) {
        val cleanups = subscriptions
            .filterIsInstance<EventRequestItem>()
            .filter { it.keyMarkets == false }
            .groupBy(keySelector = { it.key }, valueTransform = { it.subscriptions }).mapValues { map ->
                map.value.flatten()
            }
            .map { eventIdToSubscriptions ->
                val matchingMarkets = seedData.markets.filter {
                    // A market is kept only if it belongs to this event and its code is among the
                    // merged subscriptions.
                    it.eventId == eventIdToSubscriptions.key
                            && it.code in eventIdToSubscriptions.value
                }
                // A Cleanup is still built when no market matches, in which case it carries an
                // empty map.
                MarketStoreActions.Cleanup(
                    eventId = eventIdToSubscriptions.key,
                    marketTypesToIds = matchingMarkets.groupBy { it.code }.mapValues { it.value.map { market -> market.id } },
                )
            }
        cleanups.forEach(marketStore::dispatch)
    }
}
