/*
 * Contract that turns one selection's offer eligibility data into the delayed offer-removal
 * records for that selection.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.models.domain.offers.OffersEligibilityData

internal interface FilterIneligibleOfferIdsUseCase {
    operator fun invoke(
        selectionId: String,
        offersEligibilityData: OffersEligibilityData,
    ): IneligibleOffersEligibilityData
}
