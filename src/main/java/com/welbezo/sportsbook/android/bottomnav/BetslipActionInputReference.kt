/*
 * Adapts a BetslipCardsViewModel into an (ActionInput) -> Unit function that forwards each
 * ActionInput to the view model's actionInput.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.shared.commonui.components.ActionInput

class BetslipActionInputReference(
    private val receiver: BetslipCardsViewModel
) : (ActionInput) -> Unit {
    override fun invoke(p0: ActionInput): Unit =
        receiver.actionInput(p0)
}
