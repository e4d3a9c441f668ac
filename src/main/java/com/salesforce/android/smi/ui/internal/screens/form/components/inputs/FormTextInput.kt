/*
 * Renders one text input of a form as a Material 3 outlined field whose text lives in Compose
 * state and is copied back into the input model on every recomposition. Each edit is trimmed to
 * the model's maximum character count before it is stored, and only then is the change callback
 * fired. Below the field, a row shows the mapped validation message and, once the text nears the
 * limit, a length counter. A helper converts the model's keyboard type to a Compose keyboard type,
 * and a preview shows sample data inside the theme.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Renders a text input field within a form.
 *
 * @param textInput Input form domain model
 * @param validationError An {@link Input.ValidationError} if present
 * @param onInputChanged Lambda to process input changes
 */
@Composable
fun FormTextInput(
    modifier: Modifier = Modifier,
    textInput: Input.TextInput,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit,
) {
    // The state is keyed on the input id, so a different input gets fresh state while the same id
    // keeps the typed text. The cursor starts after any existing value: a value of "abc" places it
    // at 3, and a null value starts empty with the cursor at 0.
    var textState: TextFieldValue by remember(textInput.id) {
        mutableStateOf(
            TextFieldValue(textInput.value ?: "", TextRange(textInput.value?.length ?: 0))
        )
    }

    // This assignment mutates the passed model, so the model holds whatever text the field showed
    // on the latest composition.
    textInput.value = textState.text

    // Only the Multiline type allows more than one line; every other value gives a single-line
    // field.
    val singleLine = textInput.textInputType != Input.TextInput.TextInputType.Multiline
    // The check is against true, so a null required flag is treated as optional and shows the bare
    // title.
    val label = if (textInput.required == true) {
        stringResource(R.string.smi_form_message_required, textInput.label.title)
    } else {
        textInput.label.title
    }

    // Edits go through applyLimit before they reach the state, so text longer than the limit, such
    // as a large paste, is cut before it is shown or counted. The callback takes no arguments.
    OutlinedTextField(
        value = textState,
        onValueChange = { updatedText ->
            textState = updatedText.applyLimit(textInput.maximumCharacterCount)
            onInputChanged()
        },
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { textInput.placeholder?.let { Text(it) } },
        prefix = { textInput.prefixText?.let { Text(it) } },
        isError = validationError != null,
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = mapToKeyboardType(textInput.keyboardType)
        ),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.branding.form.formInputText,
            unfocusedTextColor = MaterialTheme.branding.form.formInputText,
            focusedBorderColor = MaterialTheme.branding.form.formInputBorderActive,
            unfocusedBorderColor = MaterialTheme.branding.form.formInputBorder,
            errorBorderColor = MaterialTheme.branding.form.formInputBorderError,
            focusedLabelColor = MaterialTheme.branding.form.formTitleText,
            unfocusedLabelColor = MaterialTheme.branding.form.formTitleText,
        ),
        supportingText = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // An empty string when there is no error still fills the weighted slot, which
                // keeps the counter pushed to the end of the row.
                Text(
                    text = validationError?.mapToString(LocalContext.current) ?: "",
                    modifier = Modifier.weight(1f)
                )
                // With a limit of 50, the counter appears from 40 characters. With a limit of 0,
                // applyLimit keeps the text empty, so the ratio is 0.0/0, which is NaN, and the
                // comparison is false, so the counter stays hidden.
                textInput.maximumCharacterCount?.let { maximumCharacterCount ->
                    // The counter only shows once 80% of the limit is used
                    if (textState.text.length.toDouble() / maximumCharacterCount >= 0.8) {
                        // The counter takes the error color whenever any validation error is
                        // present, not only one about length, and otherwise uses the branded
                        // footer color.
                        Text(
                            text = stringResource(
                                R.string.smi_form_message_divider,
                                textState.text.length,
                                maximumCharacterCount,
                            ),
                            color = validationError?.let { MaterialTheme.colorScheme.error }
                                ?: MaterialTheme.branding.form.formInputFooterLabel,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    )
}

/**
 * Returns the value unchanged when there is no limit. Otherwise it keeps only the first limit
 * characters, so "abcdefg" with a limit of 5 becomes "abcde". The copy keeps the other fields of
 * the value.
 */
private fun TextFieldValue.applyLimit(
    limit: Int?,
): TextFieldValue {
    return limit?.let {
        // This is the smaller of the limit and the text length, so text already within the limit
        // passes through whole.
        val textLimit = if (limit > text.length) {
            text.length
        } else {
            limit
        }

        copy(
            text = text.substring(0, textLimit),
        )
    } ?: this
}

@Composable
@Preview(showBackground = true)
@ExcludeFromJacocoGeneratedReport
private fun FormTextInputPreview() {
    val input = PreviewTestData.input
    SMITheme {
        FormTextInput(
            textInput = input,
            validationError = null,
            onInputChanged = { },
        )
    }
}

/**
 * The when has no else branch, so it must name every keyboard type and a new type needs a branch
 * here. Several types have no closer Compose match and fall back to Text, and both
 * NumbersAndPunctuation and DecimalPad map to Decimal.
 */
private fun mapToKeyboardType(
    keyboardType: Input.TextInput.TextKeyboardType?,
): KeyboardType = when (keyboardType) {
    null,
    TextKeyboardType.Default,
    TextKeyboardType.WebSearch,
    TextKeyboardType.Twitter -> {
        KeyboardType.Text
    }

    TextKeyboardType.AsciiCapable -> {
        KeyboardType.Ascii
    }

    TextKeyboardType.NumbersAndPunctuation -> {
        KeyboardType.Decimal
    }

    TextKeyboardType.URL -> {
        KeyboardType.Uri
    }

    TextKeyboardType.NumberPad -> {
        KeyboardType.Number
    }

    TextKeyboardType.PhonePad -> {
        KeyboardType.Phone
    }

    TextKeyboardType.NamePhonePad -> {
        KeyboardType.Text
    }

    TextKeyboardType.EmailAddress -> {
        KeyboardType.Email
    }

    TextKeyboardType.DecimalPad -> {
        KeyboardType.Decimal
    }
}
