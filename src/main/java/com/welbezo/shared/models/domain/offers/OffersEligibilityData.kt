/*
 * Wraps a list of per-offer OfferEligibilityData entries.
 */
package com.welbezo.shared.models.domain.offers

data class OffersEligibilityData(
    val offers: List<OfferEligibilityData>
)
