/*
 * Routes an untyped callback to one BetslipInteractor call, chosen by the mode fixed at
 * construction.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.BetslipVisibleItem
import com.welbezo.shared.betslip.interactor.BetslipInteractor

class BetslipActionHandler2(
    private val interactor: BetslipInteractor,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The mode picks which interactor action the argument is forwarded to
        when (mode) {
            // Each branch casts to its own type, so the argument must match the mode: mode 3 needs
            // a String, mode 1 a BetslipOfferAction, and any mode outside 0 to 5 falls to
            // itemVisible.
            0 -> interactor.tabSelected(p1 as Int)
            1 -> interactor.handleOfferAction(p1 as BetslipOfferAction)
            2 -> interactor.handleAdditionalBetAction(p1 as AdditionalBetAction)
            3 -> interactor.buttonSelected(p1 as String)
            4 -> interactor.itemVisible(p1 as BetslipVisibleItem)
            5 -> interactor.handleAdditionalBetAction(p1 as AdditionalBetAction)
            else -> interactor.itemVisible(p1 as BetslipVisibleItem)
        }
    }
}
