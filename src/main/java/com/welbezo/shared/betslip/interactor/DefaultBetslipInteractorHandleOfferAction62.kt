/*
 * When an opt-in fails, records an error status with a retry message for the OptInAndApply
 * action's offer. A null failure leaves the repository unchanged.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInStatus
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailure

internal class DefaultBetslipInteractorHandleOfferAction62(
    private val interactor: DefaultBetslipInteractor,
    private val offerAction: BetslipOfferAction
) {
    suspend operator fun invoke(optInResultFailure: OptInResultFailure?) {
        optInResultFailure?.let {
            interactor.betslipPromoStatusRepository.update(
                offerId = (offerAction as BetslipOfferAction.OptInAndApply).offerId.toString(),
                status = BetslipPromoOptInStatus.Error("Opt in failure. Please try again.")
            )
        }
    }
}
