/*
 * Carries offer eligibility data for one bet, keyed by bet id.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

import com.welbezo.shared.models.domain.offers.OffersEligibilityData

/**
 * betslipOfferId has no default, so callers must pass null explicitly.
 */
data class OfferStructureUpdateItem(
    val offersEligibilityData: OffersEligibilityData,
    val betId: String,
    val legs: List<String> = emptyList(),
    val betslipOfferId: String?,
)
