/*
 * Shows a choice-list pre-chat field as a drop-down. The selection is kept as a local index and
 * written back into the field object, which holds the user's input and its validation error.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormDropdownMenu
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel

/**
 * A choice-list pre-chat field as a drop-down of its values: picking one stores its value name as the field's input
 * and validates it. Read-only on the submission receipt.
 */
@Composable
internal fun PreChatSelectionField(
    choiceListField: ChoiceListField,
    isSubmissionReceipt: Boolean,
    displayValidationError: Boolean,
    keyboardOptions: KeyboardOptions,
) {
    val values = choiceListField.choiceList.choiceListValues
    // Keyed on choiceListId, so a different list recomputes the index from the stored userInput;
    // when no value name matches, such as when there is no input yet, indexOfFirst gives -1.
    var selectedIndex by remember(choiceListField.choiceListId) {
        mutableIntStateOf(values.indexOfFirst { it.choiceListValueName == choiceListField.userInput })
    }
    // The field is editable only off the receipt and when it allows editing. A pick updates the
    // local index for redraw, stores the value name in the mutable field, then re-validates so
    // errorType matches the new choice.
    FormDropdownMenu(
        isEditable = !isSubmissionReceipt && choiceListField.isEditable,
        label = choiceListField.mapToLabel(),
        items = values,
        validationError = choiceListField.errorType,
        displayValidationErrors = displayValidationError,
        selectedIndex = selectedIndex,
        imeOptions = ImeOptions(
            keyboardType = keyboardOptions.keyboardType,
            imeAction = keyboardOptions.imeAction,
        ),
        onItemSelected = { index, option ->
            selectedIndex = index
            choiceListField.userInput = option.choiceListValueName
            choiceListField.errorType = choiceListField.validate()
        },
    )
}
