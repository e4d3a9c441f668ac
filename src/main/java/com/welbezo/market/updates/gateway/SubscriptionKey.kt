package com.welbezo.market.updates.gateway

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

/**
 * A polling subscription: the event it polls and the page that asked for it. Kotlin subclasses
 * and readers use both as properties.
 */
abstract class SubscriptionKey {

    abstract val eventId: String

    abstract val pageCodes: EventSubscriptionPageCodes

}
