/*
 * A text field's change callback that updates a shared state by a rule chosen by mode.
 */
package com.welbezo.sportsbook.android.composeable.input

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData

class TextInputHandler<T>(
    private val fieldData: InputFieldViewData,
    private val state: MutableState<T>,
    private val mode: Int
) : (String) -> Unit {
    /**
     * T must be Boolean in mode 0 and String otherwise, because the erased casts don't check the
     * type here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(newValue: String) {
        when (mode) {
            0 -> {
                // Sets true for a FULL_NINE_SSN field once input reaches five characters, and
                // nothing here resets it.
                if (fieldData.type == InputFieldType.FULL_NINE_SSN && newValue.length >= 5) state.value = true as T
            }
            else -> {
                // Too-long input leaves the state unchanged, and the length counts characters
                // before non-digits are dropped.
                if (newValue.length <= fieldData.maxLength)
                    state.value = newValue.filter { it.isDigit() } as T
            }
        }
    }
}
