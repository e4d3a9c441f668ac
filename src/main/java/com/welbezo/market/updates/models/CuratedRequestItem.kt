/*
 * Subscription item for a curated set of markets on one event, keyed by event id.
 */
package com.welbezo.market.updates.models

data class CuratedRequestItem(
    val eventId: String,
    val subscriptionType: UpdateSource,
    val marketIds: List<String>,
    val selectionIds: List<String>?,
    val marketTypes: List<String>
) : SubscriptionItem() {

    /**
     * Subscriptions come from marketTypes alone and are read through this getter on every access.
     */
    private val resolvedMarketTypes: List<String>
        get() = marketTypes

    override val subscriptions: List<String> get() = resolvedMarketTypes
    override val key: String get() = eventId
    override val source: UpdateSource get() = subscriptionType

    /**
     * Returns a copy that differs only in source and leaves the receiver unchanged.
     */
    fun withSubscriptionType(subscriptionType: UpdateSource): CuratedRequestItem = copy(subscriptionType = subscriptionType)
}
