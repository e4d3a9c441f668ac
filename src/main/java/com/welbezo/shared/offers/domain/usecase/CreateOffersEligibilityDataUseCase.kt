/*
 * Contract that combines socket offer data with account bonus offer data into eligibility data,
 * called directly through operator invoke.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.models.domain.offers.OffersEligibilityData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers

interface CreateOffersEligibilityDataUseCase {
    operator fun invoke(
        socketOfferData: Offers,
        accountBonusesOfferData: OffersData,
    ): OffersEligibilityData
}
