/*
 * Wraps a list of betslip offers as one serializable payload.
 */
package com.welbezo.shared.betslip

import kotlinx.serialization.Serializable

@Serializable
public data class BetslipOffersViewData(
    val offers: List<BetslipOfferViewData>,
)
