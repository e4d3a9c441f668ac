/*
 * Reports each new field value and submits automatically once the value exactly fills the field's
 * maximum length without an error.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.welbezo.shared.commonui.model.InputFieldViewData

@Composable
fun AutoSubmitOnCompleteCoroutine(
    onDone: () -> Unit,
    data: InputFieldViewData,
    valueState: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    onValueChange: (String) -> Unit,
) {
    // Keyed on the text, so the block runs on first composition and again after each change, never
    // twice for the same value in a row.
    LaunchedEffect(valueState.value) {
        onValueChange(valueState.value)
        if (valueState.value.length == data.maxLength) {
            if (data.errorInfo == null) {
                keyboardController?.hide()
                onDone.invoke()
            }

        }
    }
}
