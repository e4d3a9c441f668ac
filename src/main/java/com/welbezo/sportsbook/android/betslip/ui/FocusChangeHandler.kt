/*
 * Wraps a one-argument callback so that the Compose focus is cleared first and the argument is
 * then passed on unchanged to onAction. The class itself is the function handed to UI code.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.sportsbook.android.autocomplete.KycAddress

// Clears focus before forwarding the value; kind selects which value type is expected.
internal class FocusChangeHandler(
    private val kind: Int,
    private val focusManager: FocusManager,
    private val onAction: (Any) -> Unit,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // All three branches do the same work and differ only in the cast. A value of the wrong
        // type for kind throws ClassCastException before focus is cleared, and any kind other than
        // 0 or 1 expects an address.
        when (kind) {
            0 -> {
                val action = value as BetslipOfferAction
                focusManager.clearFocus()
                onAction(action)
            }
            1 -> {
                val keyboardActionScope = value as KeyboardActionScope
                focusManager.clearFocus()
                onAction(keyboardActionScope)
            }
            else -> {
                val address = value as KycAddress
                focusManager.clearFocus()
                onAction(address)
            }
        }
    }
}
