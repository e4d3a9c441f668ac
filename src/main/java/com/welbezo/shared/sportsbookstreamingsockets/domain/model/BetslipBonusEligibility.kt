/*
 * Serializable record of betslip selection IDs; the bonus offers and offer ID are optional and
 * become null when missing from input.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BetslipBonusEligibility(
    val selectionIds: List<Long>,
    val accountBonusOffers: List<OfferEligibility>? = null,
    val betslipOfferId: String? = null
)
