/*
 * Pairs one offer with its eligibility status in a single value.
 */
package com.welbezo.shared.offers.domain.data

data class AvailableOfferDomainData(
    val offerDomainData: OfferDomainData,
    val eligibilityStatus: EligibilityStatus,
)
