/*
 * Adapts the promotions domain to the betslip promotion interface. The cache check asks the domain
 * for an available promo by id. Opt-in forwards to the domain, tagged with the betslip location.
 * It then reduces the response to optional offer data and turns any error into one fixed
 * user-facing message.
 */
package com.welbezo.shared.broker.betslip.sdk

import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData

class DefaultBetslipPromotionsActions(
    private val promotionsDomainActions: PromotionsDomainActions,
) : BetslipPromotionsActions {
    /**
     * Returns true only when the domain gives back a non-null promo for the id; an unknown id
     * gives false.
     */
    override fun doesPromotionExistInCache(promotionId: String): Boolean {
        return promotionsDomainActions.getAvailablePromo(promotionId) != null
    }

    override suspend fun optIntoPromo(
        promotionId: String,
        promotionTitle: String,
        bonusCode: String,
    ): DataResult<OfferDomainData?, String> {
        // On success the result is the OptInV2 offer data, or null for OptInV1. Every error,
        // whatever its cause, becomes the same message string, so callers cannot tell failures
        // apart.
        return promotionsDomainActions.optIntoPromotion(
            promotionId,
            promotionTitle,
            bonusCode,
            PromoLocation.BETSLIP,
        ).mapSuccess { data ->
            when (data) {
                // V1 responses carry no offer data
                is PromoOptInResponseData.OptInV1 -> null
                is PromoOptInResponseData.OptInV2 -> data.result
            }
        }.mapError { "Opt in failure. Please try again." }
    }
}
