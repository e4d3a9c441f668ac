/*
 * Wraps BetslipInteractor.toggleParlayLegs as a (String) -> Unit function object, forwarding the
 * string unchanged.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.betslip.interactor.BetslipInteractor

class ToggleParlayLegsReference(private val receiver: BetslipInteractor) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.toggleParlayLegs(p1)
    }
}
