/*
 * Contract for building offer visibility view data from eligibility data, the applied offer,
 * opt-in data and ineligible offer ids.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.OffersEligibilityData

public interface OfferVisibilityViewDataProvider {
    /**
     * Also receives the existing view data, the shown offer metadata and the quick-bet flag, and
     * may return null; no default values are declared, so callers pass every argument.
     */
    public operator fun invoke(
        showAllOffers: Boolean,
        offersShowingMetadata: List<String>,
        offersEligibilityData: OffersEligibilityData?,
        appliedBetOffer: AppliedBetOffer?,
        existingVisibilityViewData: OffersVisibilityViewData?,
        ineligibleOfferIds: Set<String>,
        isQuickbet: Boolean,
        optInData: List<BetslipPromoOptInData>,
    ): OffersVisibilityViewData?
}
