/*
 * Closed set of outgoing socket messages: a subscribe, an unsubscribe or a stat-tracker
 * subscription, each wrapping one request.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

sealed interface AtsSocketRequest {
    data class SubscriptionSocketMessage(
        val subscribeRequest: SocketSubscribeRequest,
    ) : AtsSocketRequest

    data class UnsubscribeSocketMessage(
        val unsubscribe: Unsubscribe,
    ) : AtsSocketRequest

    data class StatTrackerSocketMessage (
        val subscribeRequest: SocketStatSubscriptionRequest
    ) : AtsSocketRequest
}
