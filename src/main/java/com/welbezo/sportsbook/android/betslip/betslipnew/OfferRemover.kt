/*
 * Adapts an untyped two-argument callback into BetslipInteractor.removeOffer.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.betslip.interactor.BetslipInteractor

class OfferRemover(
    private val interactor: BetslipInteractor,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        // The first argument is the offer id and the second is the bet id, and both must be
        // non-null Strings.
        val offerId = p1 as String
        val betId = p2 as String
        // Both modes remove the offer the same way
        when (mode) {
            0 -> interactor.removeOffer(offerId, betId)
            else -> interactor.removeOffer(offerId, betId)
        }
    }

}
