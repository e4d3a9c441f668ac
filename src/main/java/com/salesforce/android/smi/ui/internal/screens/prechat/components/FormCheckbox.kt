/*
 * Shows a pre-chat form field as a branded checkbox with its label, then a validation message
 * below the row when the field's error maps to text. The checkbox state lives in Compose state and
 * is written back into the field's userInput on every recomposition, so the field object carries
 * the answer to whoever reads it. Validation runs on each toggle only while errors are displayed,
 * and the result is stored both on the field and in local state.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToChecked
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun FormCheckbox(
    formField: FormField,
    modifier: Modifier = Modifier,
    displayValidationErrors: Boolean = false,
    readOnly: Boolean = false,
    isEditable: Boolean = true
) {
    val branding = MaterialTheme.branding.preChat
    // Keyed on displayValidationErrors, so turning error display on or off drops the local value
    // and reloads it from formField.errorType.
    var errorType: PreChatErrorType by remember(displayValidationErrors) { mutableStateOf(formField.errorType) }
    // Not keyed, so the initial value comes from the field only once per composition; later
    // changes to the field do not reset the box.
    var checkedState: Boolean by remember { mutableStateOf(formField.mapToChecked()) }
    // Runs on every recomposition: a checked box stores "true" and an unchecked one stores an
    // empty string. So after unchecking, the "false" written in the change handler is replaced
    // here by an empty string.
    formField.userInput = if (checkedState.toString() == "true") checkedState.toString() else ""
    val label = formField.mapToLabel()

    Row(verticalAlignment = Alignment.CenterVertically) {
        val checkBoxColor = CheckboxDefaults.colors(
            checkedColor = branding.prechatTextActive,
            uncheckedColor = branding.prechatBorder,
            disabledCheckedColor = branding.prechatDisabled
        )
        // enabled is !readOnly, so a read-only box takes no clicks. An enabled box with isEditable
        // false still fires the handler, which leaves the state unchanged but may still validate.
        Checkbox(
            checked = checkedState,
            onCheckedChange = {
                if (isEditable) {
                    checkedState = it
                    formField.userInput = it.toString()
                }
                if (displayValidationErrors) {
                    // Validates the field's current userInput. When isEditable is false, that is
                    // the old value.
                    formField.errorType = formField.validate()
                    errorType = formField.errorType
                }
            },
            modifier = modifier,
            enabled = !readOnly,
            colors = checkBoxColor
        )
        Text(
            text = label,
            color = MaterialTheme.branding.preChat.prechatText
        )
    }
    // mapToString may give null. In that case no error composable is emitted at all.
    errorType.mapToString()?.let {
        PreChatValidationError(
            displayValidationErrors = displayValidationErrors,
            text = it
        )
    }
}
