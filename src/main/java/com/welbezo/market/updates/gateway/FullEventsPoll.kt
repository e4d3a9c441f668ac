/*
 * Subscription key for polling a whole event under given page codes, carrying a keyMarkets flag.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

data class FullEventsPoll(
    override val eventId: String,
    override val pageCodes: EventSubscriptionPageCodes,
    val keyMarkets: Boolean,
) : SubscriptionKey()
