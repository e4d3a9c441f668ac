/*
 * Serializable data holding an account id, a Bets value, a long reqId and a price-change
 * acceptance flag; geolocationDetails and line are optional and null when absent.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class PlaceBetRequest(
    val accountId: Int,
    val bets: Bets,
    val reqId: Long,
    val acceptPriceChange: Boolean,
    val geolocationDetails: String? = null,
    val line: Double? = null,
)
