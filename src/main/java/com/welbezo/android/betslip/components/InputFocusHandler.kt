/*
 * Acts as a String callback that ignores its argument and sends the focusAction of one input in
 * the section, picked by focusTarget.
 */
package com.welbezo.android.betslip.components

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetInputSection

class InputFocusHandler(
    private val onFocus: (BetslipActionInput) -> Unit,
    private val section: BetInputSection,
    // 0: wager of an increment section, 1: wager input, otherwise: to-win input
    private val focusTarget: Int,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // The section's type must match focusTarget: 0 needs an IncrementInputsSection and any
        // other value needs WagerAndToWinInputs, or the cast throws ClassCastException.
        when (focusTarget) {
            0 -> {
                onFocus((section as BetInputSection.IncrementInputsSection).wager.actionViewData.focusAction)
            }

            1 -> {
                onFocus((section as BetInputSection.WagerAndToWinInputs).wager.actionViewData.focusAction)
            }

            else -> {
                onFocus((section as BetInputSection.WagerAndToWinInputs).toWin.actionViewData.focusAction)
            }
        }
    }
}
