package com.welbezo.market.updates.models

data class CuratedRequestItem(
    val eventId: String,
    val subscriptionType: UpdateSource,
    val marketIds: List<String>,
    val selectionIds: List<String>?,
    val marketTypes: List<String>
) : SubscriptionItem() {

    /**
     * Returns marketTypes unchanged; marketIds and selectionIds never reach getSubscriptions.
     */
    private val resolvedMarketTypes: List<String>
        get() = marketTypes

    override fun getSubscriptions(): List<String> = resolvedMarketTypes
    override fun getKey(): String = eventId
    override fun getSource(): UpdateSource = subscriptionType

    /**
     * Copy keeps every other field, including the id lists.
     */
    fun withSubscriptionType(subscriptionType: UpdateSource): CuratedRequestItem = copy(subscriptionType = subscriptionType)
}
