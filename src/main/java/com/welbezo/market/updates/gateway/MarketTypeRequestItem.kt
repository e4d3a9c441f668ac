/*
 * Serializable wrapper holding a list of market-type request cache entries under an explicit
 * serial name.
 */
package com.welbezo.market.updates.gateway

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.market.updates.gateway.DefaultMarketGateway.MarketTypeRequestItem")
data class MarketTypeRequestItem(
    val cacheItems: List<MarketTypeRequestCache>
)
