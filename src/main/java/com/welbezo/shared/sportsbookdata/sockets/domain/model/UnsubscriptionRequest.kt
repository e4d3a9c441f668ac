/*
 * Outer serializable envelope whose request is written under the SubscriptionRequest key, not
 * request.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnsubscriptionRequest(
    @SerialName("SubscriptionRequest")
    val request: UnsubscribeRequest
)
