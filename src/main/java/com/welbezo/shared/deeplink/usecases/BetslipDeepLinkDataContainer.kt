/*
 * Serializable betslip deep-link payload; the promo code, destination and bet list all default to
 * null.
 */
package com.welbezo.shared.deeplink.usecases

import kotlinx.serialization.Serializable

@Serializable
data class BetslipDeepLinkDataContainer(
    val promoCode: String? = null,
    val destination: String? = null,
    val bets: List<BetslipDeeplinkData>? = null,
)
