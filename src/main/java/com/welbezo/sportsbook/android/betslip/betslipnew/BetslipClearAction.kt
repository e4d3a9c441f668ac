/*
 * Click handler for betslip clearing, chosen by variant. Variant 0 empties the whole betslip and
 * sets the analytics state; other variants reset the wager type to none and leave edit mode.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.MutableState
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.sportsbook.android.betslip.ui.WagerType

class BetslipClearAction(
    val interactor: BetslipInteractor,
    val state: MutableState<*>,
    val variant: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val i = variant
        if (i == 0) {
            // The bets are cleared, with betslip_preview as the source, before the analytics state
            // changes.
            interactor.clearAllBets("betslip_preview")
            val analyticsData = BetslipInitiatedAnalyticsData("bet_selected", null)
            (state as MutableState<Any?>).value = analyticsData
        } else if (i == 1) {
            val none = WagerType.NONE
            (state as MutableState<Any?>).value = none
            interactor.clearEditModeValue()
        } else {
            val none2 = WagerType.NONE
            (state as MutableState<Any?>).value = none2
            interactor.clearEditModeValue()
        }
    }
}
