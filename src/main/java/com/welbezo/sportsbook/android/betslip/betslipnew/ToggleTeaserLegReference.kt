/*
 * Wraps BetslipInteractor.toggleTeaserLeg as a function object that takes a
 * BetLegCheckboxActionInfo and forwards it unchanged to the interactor.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonmarketui.model.betleg.BetLegCheckboxActionInfo

class ToggleTeaserLegReference(private val receiver: BetslipInteractor) : (BetLegCheckboxActionInfo) -> Unit {
    override fun invoke(p1: BetLegCheckboxActionInfo) {
        receiver.toggleTeaserLeg(p1)
    }
}
