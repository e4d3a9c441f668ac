package com.welbezo.sportsbook.android.bonusbets

import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor
import com.welbezo.shared.offers.model.BetOfferClientInput

// Forwards sheet and modal inputs to the interactor; kind 0 passes the input on,
// kind 1 reports the modal as dismissed, any other kind toggles the modal check.
class BetslipInputHandler(
    private val interactor: DefaultBetslipOffersInteractor,
    private val kind: Int,
) : Function1<Any, Unit> {
    /**
     * The value is only read for kind 0. Kinds 1 and 2 ignore it and send a fixed input.
     */
    override fun invoke(value: Any) {
        when (kind) {
            // A value that is not a BetOfferClientInput throws ClassCastException here.
            0 -> interactor.itemSelected(value as BetOfferClientInput)
            1 -> interactor.itemSelected(BetOfferClientInput.BonusBetModalDismissed)
            else -> interactor.itemSelected(BetOfferClientInput.BonusBetModalCheckToggled)
        }
    }
}
