/*
 * Reacts to focus changes on an amount field. Each change first copies valueState into textState;
 * gaining focus may reset that text and reports the value, and losing focus calls onDone.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class AmountFocusChangeListener(
    val valueState: MutableState<String>,
    val onValueChange: (String) -> Unit,
    val onDone: () -> Unit,
    val textState: MutableState<String>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        textState.value = valueState.value
        when {
            focusState.isFocused -> {
                // When isValidInput rejects the copied text, textState becomes "$", but
                // onValueChange still receives valueState's value unchanged.
                if (!isValidInput(textState.value)) {
                    textState.value = "$"
                }
                onValueChange(valueState.value)
            }
            else -> {
                onDone()
            }
        }
    }
}
