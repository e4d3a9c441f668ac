package com.welbezo.shared.betslip.core.domain.helpers

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.offers.domain.data.OfferDomainData

interface BetslipPromotionsActions {
    /**
     * Suspends for the opt-in; the result holds the offer data (null for responses that carry none) or a String error.
     */
    suspend fun optIntoPromo(promotionId: String, promotionTitle: String, bonusCode: String): DataResult<OfferDomainData?, String>
    fun doesPromotionExistInCache(promotionId: String): Boolean
}
