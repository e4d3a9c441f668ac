/*
 * Drives betslip keyboard visibility: a boolean toggle holds the visible state for observers, and
 * show and hide also send BetslipAction events to the consumer, with hide also unfocusing the
 * betslip draft.
 */
package com.welbezo.shared.feature.betslip.core.operators

import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftPageKey
import kotlinx.coroutines.flow.Flow

class DefaultKeyboardVisibilityOperator(
    private val keyboardDraftAccess: KeyboardDraftAccess,
    val consumer: (BetslipAction) -> Unit,
) : KeyboardVisibilityOperator {

    private val _keyboardVisibilityOperator by lazy {
        SingleToggleOperator.create()
    }

    override fun hideKeyboard() {
        val draftOperator = keyboardDraftAccess.getOperator(KeyboardDraftPageKey.Betslip)

        // The visible state drops to false before the draft is unfocused and before the consumer
        // gets UnfocusInput, then KeyboardDismissed, in that order.
        _keyboardVisibilityOperator.reset()
        draftOperator.unFocus()

        consumer(BetslipAction.UnfocusInput)
        consumer(BetslipAction.KeyboardDismissed)
    }

    override fun keyboardVisibleFlow(): Flow<Boolean> {
        return _keyboardVisibilityOperator.valueFlow
    }

    override fun showKeyboard() {
        // KeyboardOpened reaches the consumer before the flow turns true.
        consumer(BetslipAction.KeyboardOpened)
        _keyboardVisibilityOperator.setValue(true)
    }
}
