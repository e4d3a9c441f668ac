/*
 * Declares a synchronous mapping that combines an offer with a selection stake, odds data and
 * optional eligibility data into a nullable BetslipItemOffer, so callers must handle null.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import com.welbezo.shared.offers.domain.data.OfferDomainData

interface MapOfferToAppliedBetOfferUseCase {

    operator fun invoke(
        offer: OfferDomainData,
        stake: SelectionStake,
        oddsData: OddsData,
        offerEligibilityData: OfferEligibilityData?,
    ): BetslipItemOffer?
}
