/*
 * Serializable record of the market types requested for one event, with an expiration instant; the
 * explicit serial name fixes the encoded type name independently of the Kotlin class name.
 */
package com.welbezo.market.updates.gateway

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.market.updates.gateway.DefaultMarketGateway.MarketTypeRequestCache")
data class MarketTypeRequestCache(
    val eventId: String,
    val marketTypes: List<String>,
    val expiration: Instant,
)
