/*
 * One page's hold on an event subscription, with its market types.
 */
package com.welbezo.market.updates

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

data class SubRecord(
    val pageCode: EventSubscriptionPageCodes,
    val types: List<String>,
)
