/*
 * Wraps the list of per-bonus eligibility results as one serializable payload.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Offers(
    val accountBonusOffers: List<OfferEligibility>,
)
