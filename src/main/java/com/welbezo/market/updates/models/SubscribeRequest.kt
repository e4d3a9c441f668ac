/*
 * Subscription items sent together with page codes; withItems swaps the items and keeps the page
 * codes.
 */
package com.welbezo.market.updates.models

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

data class SubscribeRequest(
    val items: List<SubscriptionItem>,
    val pageCodes: EventSubscriptionPageCodes
) {
    fun withItems(items: List<SubscriptionItem>): SubscribeRequest = copy(items = items)
}
