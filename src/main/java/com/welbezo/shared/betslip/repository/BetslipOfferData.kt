/*
 * Carries one selection's applied offer and offer eligibility data, either of which may be null,
 * together with its bet type and whether it comes from a quick bet.
 */
package com.welbezo.shared.betslip.repository

import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.OffersEligibilityData

data class BetslipOfferData(
    val selectionId: String,
    val appliedBetOffer: AppliedBetOffer?,
    val offerEligibilityData: OffersEligibilityData?,
    val isQuickBet: Boolean = false,
    val betslipDataType: BetslipDataType
)
