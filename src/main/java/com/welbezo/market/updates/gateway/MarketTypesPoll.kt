package com.welbezo.market.updates.gateway

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

/**
 * Polls an event for given market types: its standard markets and the ones asked for next.
 */
data class MarketTypesPoll(
    override val eventId: String,
    override val pageCodes: EventSubscriptionPageCodes,
    val standardMarkets: List<String>,
    val nextReq: List<String>,
) : SubscriptionKey()
