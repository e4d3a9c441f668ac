/*
 * Wraps BetslipInteractor.buttonSelected as a plain (String) -> Unit function object.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.betslip.interactor.BetslipInteractor

class ButtonSelectedReference(private val receiver: BetslipInteractor) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.buttonSelected(p1)
    }

}
