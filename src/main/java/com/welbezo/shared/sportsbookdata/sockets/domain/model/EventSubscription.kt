/*
 * Pairs lists of ids and codes with the page code the subscription belongs to.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

data class EventSubscription(
    val id: List<String>,
    val codes: List<String>,
    val pageCode: EventSubscriptionPageCodes,
)
