/*
 * Tracks focus for a money field. When focus is lost while the value is exactly "$", it writes 0.0
 * formatted by asMoney and calls onFocusLost. It then records hasFocus in focusState on every
 * change.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.welbezo.shared.utils.betutils.asMoney

class FocusStateListener(
    val valueState: MutableState<String>,
    val onFocusLost: () -> Unit,
    val focusState: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (!state.hasFocus) {
            // onFocusLost runs only in this case, not on every loss of focus.
            if (valueState.value == "$") {
                valueState.value = 0.0.asMoney()
                onFocusLost()
            }
        }
        focusState.value = state.hasFocus
    }
}
