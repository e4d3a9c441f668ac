/*
 * Decoded form of one incoming data-socket message. Every field is optional and defaults to null,
 * so a message may fill any subset of them.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class DataSocketResponse(
    @SerialName("SubscriptionResponse")
    val subscriptionResponse: SubscriptionResponse? = null,
    @SerialName("Market")
    val market: MarketAtsSourceData? = null,
    @SerialName("Event")
    val event: EventAtsSourceData? = null,
    @JsonNames("StatSubscriptionResponse", "StatUpdate")
    val stat: StatUpdate? = null
)
