/*
 * Subscription key for polling one event, narrowed to the listed market ids, under given page
 * codes.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

data class FilteredPoll(
    override val eventId: String,
    val marketIds: List<String>,
    override val pageCodes: EventSubscriptionPageCodes
) : SubscriptionKey()
