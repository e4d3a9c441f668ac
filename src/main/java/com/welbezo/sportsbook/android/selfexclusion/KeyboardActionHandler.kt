/*
 * Handles the keyboard action on either the city field (case 0) or the ZIP field (other cases):
 * when the typed value is acceptable, focus moves down to the next field, otherwise fieldKey is
 * stored as that field's error in formState.
 */
package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler(
    val focusManager: FocusManager,
    val fieldKey: String,
    val inputState: MutableState<SelfExclusionUserFormData>,
    val formState: MutableState<SelfExclusionFormData2>,
    val caseIndex: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope): Unit {
         when (caseIndex) {
        0 -> {
            if (inputState.value.city.isNotEmpty()) {
                focusManager.moveFocus(FocusDirection.Down)
            } else {
                val state = formState.value
                val newStateString = fieldKey
                formState.value = state.copy(city = newStateString)
            }
        }
        else -> {
            // Exactly five characters are required, so "1234" and "123456" both keep focus here
            // and set the error.
            if (inputState.value.zipCode.length == 5) {
                focusManager.moveFocus(FocusDirection.Down)
            } else {
                val state = formState.value
                val newPostalCodeErrorState = fieldKey
                formState.value = state.copy(zipCode = newPostalCodeErrorState)
            }
        }
    }
    }
}
