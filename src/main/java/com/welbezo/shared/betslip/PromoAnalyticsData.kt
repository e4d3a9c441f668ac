/*
 * Groups promo analytics values into one read-only record that kotlinx.serialization can encode
 * and decode.
 */
package com.welbezo.shared.betslip

import kotlinx.serialization.Serializable

@Serializable
data class PromoAnalyticsData(
    val offerCount: Int,
    val promoIds: List<String>,
    val promoNames: List<String>,
    val isExpanded: Boolean
)
