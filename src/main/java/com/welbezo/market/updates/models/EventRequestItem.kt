/*
 * Subscription item for one event whose subscriptions merge the requested and key market types.
 */
package com.welbezo.market.updates.models

import kotlinx.datetime.Instant

data class EventRequestItem(
    val eventId: String,
    val subscriptionType: UpdateSource,
    val keyMarkets: Boolean,
    val keyMarketTypes: List<String>? = null,
    val cacheExpiration: Instant? = null,
    val marketTypes: List<String>? = null,
) : SubscriptionItem() {

    /**
     * Computed once at construction, with marketTypes first and then keyMarketTypes. Nulls count
     * as empty and duplicates are kept, so [A] and [A, B] give [A, A, B].
     */
    private val mergedMarketTypes: List<String> =
        (marketTypes ?: emptyList()) + (keyMarketTypes ?: emptyList())

    override val subscriptions: List<String> get() = mergedMarketTypes

    override val key: String get() = eventId

    override val source: UpdateSource get() = subscriptionType

    /**
     * copy runs the constructor again, so the merged list is rebuilt for the new item.
     */
    fun withSubscriptionType(subscriptionType: UpdateSource): EventRequestItem = copy(subscriptionType = subscriptionType)
}
