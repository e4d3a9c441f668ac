/*
 * Defines the closed set of key kinds a keyboard row can hold, so a when over them can be
 * exhaustive without an else branch.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

sealed class BetslipKeyboardButton {
    data class CoreButton(
        val button: ButtonWithAction<BetslipActionInput>
    ) : BetslipKeyboardButton()

    /**
     * Pairs bare text with its action, whereas CoreButton gets its action from inside
     * ButtonWithAction.
     */
    data class InputButton(
        val text: TextGroupViewData,
        val action: BetslipActionInput,
    ) : BetslipKeyboardButton()

    data class CoreActionText(
        val text: TextGroupWithAction<BetslipActionInput>
    ): BetslipKeyboardButton()

    data object EmptyButton: BetslipKeyboardButton()
}
