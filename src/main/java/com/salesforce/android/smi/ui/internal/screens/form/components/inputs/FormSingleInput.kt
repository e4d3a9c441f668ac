/*
 * Chooses the composable for a form input by its concrete Input subtype, and each branch passes
 * the smart-cast input along with the same validation error. Only the text input receives
 * onInputChanged. Any subtype not listed falls to the else branch and renders nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

@Composable
fun FormSingleInput(
    input: Input,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit,
) {
    when (input) {
        is Input.DatePickerInput -> FormDatePickerInput(
            dateInput = input,
            validationError = validationError
        )
        is Input.OptionPickerInput -> FormOptionPickerInput(
            optionPickerInput = input,
            validationError = validationError
        )
        is Input.SelectInput -> FormSelectInput(
            selectInput = input,
            validationError = validationError
        )
        is Input.TextInput -> FormTextInput(
            textInput = input,
            validationError = validationError,
            onInputChanged = onInputChanged
        )
        else -> {}
    }
}
