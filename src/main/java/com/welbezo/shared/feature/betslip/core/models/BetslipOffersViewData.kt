/*
 * Serializable wrapper holding a list of offer view data, which may be empty.
 */
package com.welbezo.shared.feature.betslip.core.models

import kotlinx.serialization.Serializable

@Serializable
data class BetslipOffersViewData(
    val offers: List<BetslipOfferViewData>
)
