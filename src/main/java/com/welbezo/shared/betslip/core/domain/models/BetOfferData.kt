/*
 * Pairs an offer's eligibility with its promo status and its in-use and auto-toggle flags.
 */
package com.welbezo.shared.betslip.core.domain.models

import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import com.welbezo.shared.offers.domain.data.OfferDomainData

data class BetOfferData(
    val offer: OfferEligibilityData,
    val promoStatus: BetOfferPromoStatus = BetOfferPromoStatus.None,
    val inUse: Boolean = false,
    val autoToggleAllowed: Boolean = true
) {
    /**
     * Both values are read from offer at construction and left out of equals, while copy with
     * another offer recomputes them.
     */
    val domainData: OfferDomainData = offer.domainData.offerDomainData
    val offerId: String = domainData.offerId
}
