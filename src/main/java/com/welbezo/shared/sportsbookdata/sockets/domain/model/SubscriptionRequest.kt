/*
 * Wraps an optional subscribe request, serialized under the key "SubscriptionRequest"; it defaults
 * to null.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionRequest(
    @SerialName("SubscriptionRequest")
    val request: SocketSubscribeRequest? = null
)
