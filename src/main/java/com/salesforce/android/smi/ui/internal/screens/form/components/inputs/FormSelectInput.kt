/*
 * Shows a select-type form input as an option picker and keeps its chosen options in Compose
 * state, which is copied back onto the input on each recomposition. Clicking an option toggles it,
 * matched by optionId: multiple selection adds or removes it, and single selection swaps the
 * current choice for it.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun FormSelectInput(
    selectInput: Input.SelectInput,
    validationError: Input.ValidationError?,
) {
    val options = selectInput.optionItems
    // The state is keyed on the input's id, so a different input starts again from its own stored
    // value instead of carrying over the previous input's choices.
    val selectedOptions = remember(key1 = selectInput.id) { mutableStateOf(selectInput.value) }

    // Writing the state back here keeps selectInput.value in step with what the picker shows, and
    // the click handler below reads that value as its starting list.
    selectInput.value = selectedOptions.value

    FormOptionPicker(
        optionItems = options,
        selectedOptionItems = selectedOptions.value,
        validationError = validationError,
        icon = if (selectInput.multipleSelection) {
            MaterialTheme.icons.check
        } else {
            MaterialTheme.icons.check
        },
        onItemSelected = { clickedOption: OptionItem.TypedOptionItem.TitleOptionItem ->
            val existedSelectedOptions = selectInput.value.toMutableList()

            /*
            Iterate through the entire options rather than using contains
            to apply equals using the optionId.
             */
            val clickedOptionIndex = existedSelectedOptions.indexOfFirst {
                it.optionId == clickedOption.optionId
            }
            val isClickedOptionSelected = clickedOptionIndex != -1

            if (!isClickedOptionSelected) {
                // Multiple selection adds the option to the existing ones;
                // single selection replaces any existing selection.
                if (selectInput.multipleSelection) {
                    existedSelectedOptions.add(clickedOption)
                } else if (!selectInput.multipleSelection) {
                    // For example, with option A selected, clicking B leaves just [B]. Clicking A
                    // again instead takes the removal branch and leaves the list empty.
                    existedSelectedOptions.clear()
                    existedSelectedOptions.add(clickedOption)
                }
            } else {
                // clicked an already selected option
                existedSelectedOptions.removeAt(clickedOptionIndex)
            }

            selectedOptions.value = existedSelectedOptions
        }
    )
}
