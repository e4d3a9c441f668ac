/*
 * Wraps BetslipInteractor.removeAllBets as a no-argument function object for use as a callback.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.betslip.interactor.BetslipInteractor

class RemoveAllBetsReference(private val receiver: BetslipInteractor) : () -> Unit {
    override fun invoke() {
        receiver.removeAllBets()
    }
}
