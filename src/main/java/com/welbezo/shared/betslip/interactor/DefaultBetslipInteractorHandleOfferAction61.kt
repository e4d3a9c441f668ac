/*
 * Completes an OptInAndApply offer action once the promo opt-in response arrives. Only an OptInV2
 * response with a non-null result goes further. The offer's betslip id is looked up in the promo
 * status repository, and the offer is toggled onto that betslip through the interactor using the
 * result's offer, promotion id and name. The repository entry for the action's offer id is removed
 * afterwards.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.usecase.accountOfferType
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData

internal class DefaultBetslipInteractorHandleOfferAction61(
    private val interactor: DefaultBetslipInteractor, /* if first opted in and wrapped with an opt in, apply*/
    private val offerAction: BetslipOfferAction
) {
    suspend operator fun invoke(promoOptInResponseData: PromoOptInResponseData) {
        (promoOptInResponseData as? PromoOptInResponseData.OptInV2)?.let { optInV2 ->
            optInV2.result?.let { result ->
                val betslipIdForApplication =
                    interactor.betslipPromoStatusRepository.getBetslipIdForApplication(offerId = result.offerId)
                // A null betslip id skips the toggle but not the removal below.
                betslipIdForApplication?.let { betslipId ->
                    interactor.handleOfferAction(
                        BetslipOfferAction.ToggleOffer(
                            betslipId = betslipId,
                            offerId = result.offerId,
                            offerType = result.accountOfferType(),
                            promotionId = result.promotionId,
                            promotionName = result.name
                        )
                    )
                } /* clear allotted slot */
                // This requires offerAction to be OptInAndApply, or the cast throws. It runs
                // whether or not a betslip id was found.
                interactor.betslipPromoStatusRepository.remove((offerAction as BetslipOfferAction.OptInAndApply).offerId)
            }
        }
    }
}
