/*
 * Adds metadata and opt-in display state to an offer's eligibility data.
 */
package com.welbezo.shared.betslip.model

import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInStatus
import com.welbezo.shared.models.domain.offers.OfferEligibilityData

data class OfferVisibilityViewData(
    val offerEligibilityData: OfferEligibilityData,
    val showMetadata: Boolean,
    val optInStatus: BetslipPromoOptInStatus? = null
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy recomputes it.
     */
    val offerId: String = offerEligibilityData.offerId
}
