/*
 * Wraps a socket stat subscription request so that it serializes under a single named JSON key.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatSubscriptionRequest(
    @SerialName("StatSubscriptionRequest")
    val statTrackerRequest: SocketStatSubscriptionRequest? = null
)
