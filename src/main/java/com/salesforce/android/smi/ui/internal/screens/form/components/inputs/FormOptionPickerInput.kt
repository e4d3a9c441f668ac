/*
 * Shows a list of options with a check icon and keeps at most one option selected. The selection
 * lives in remembered state and is copied into the input on every recomposition.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
fun FormOptionPickerInput(
    optionPickerInput: Input.OptionPickerInput,
    validationError: Input.ValidationError?,
) {
    // The state is keyed on the input id, so a different input restarts from its own stored value.
    var selectedItem by remember(optionPickerInput.id) { mutableStateOf(optionPickerInput.value) }
    optionPickerInput.value = selectedItem

    FormOptionPicker(
        optionItems = optionPickerInput.optionItems,
        selectedOptionItem = selectedItem,
        validationError = validationError,
        icon = MaterialTheme.icons.check,
        onItemSelected = {
            when (selectedItem) {
                // Tapping the option that is already selected deselects it, leaving the input's
                // value null.
                it -> selectedItem = null
                else -> selectedItem = it
            }
        },
    )
}
