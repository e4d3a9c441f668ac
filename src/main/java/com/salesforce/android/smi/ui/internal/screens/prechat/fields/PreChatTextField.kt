/*
 * Renders one pre-chat text input bound to a PreChatField, keeping a local TextFieldValue and the
 * field's userInput in step. Each edit is cut to the field's maxLength, written back to the field,
 * and revalidated only while validation errors are being displayed, which updates both the field's
 * errorType and the error styling. The supporting area below the input shows a character counter
 * once 80% of maxLength is reached, and passes any validation message to PreChatValidationError,
 * which draws it only when displayValidationErrors is true.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Test tag set on the character counter Text below.
 */
internal const val PRE_CHAT_CHAR_COUNT = "PRE_CHAT_CHAR_COUNT"

/**
 * When readOnly is true the input is also disabled, whatever the field's isEditable says, and the
 * supporting text is hidden.
 */
@Composable
internal fun PreChatTextField(
    modifier: Modifier = Modifier,
    preChatField: PreChatField,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false,
    keyboardActions: KeyboardActions,
    imeOptions: ImeOptions
) {
    val branding = MaterialTheme.branding.preChat
    // The state is seeded once from the saved input with the cursor at its end; since remember has
    // no key, later outside changes to userInput do not reach this state.
    var textState by remember {
        mutableStateOf(TextFieldValue(text = preChatField.userInput, selection = TextRange(preChatField.userInput.length)))
    }
    // Keyed on displayValidationErrors, so when that flag flips the state is rebuilt from the
    // field's current errorType, picking up any error set on the field while errors were hidden.
    var validationError by remember(displayValidationErrors) { mutableStateOf(preChatField.errorType) }
    val label = preChatField.mapToLabel()

    Column {
        TextField(
            modifier = modifier.fillMaxWidth(),
            value = textState,
            enabled = if (readOnly) false else preChatField.isEditable,
            readOnly = readOnly,
            keyboardOptions = KeyboardOptions(
                keyboardType = imeOptions.keyboardType,
                imeAction = imeOptions.imeAction
            ),
            onValueChange = { newValue ->
                val adjustedText = newValue.text
                val boundedMaxValue = if (preChatField.maxLength > adjustedText.length) {
                    adjustedText.length
                } else {
                    // Text at or over the limit is cut to maxLength: with maxLength 10, a
                    // 12-character paste keeps the first 10 characters, while a 7-character text
                    // stays whole.
                    preChatField.maxLength
                }
                // Truncate the input to the field's maximum length
                val sanitizedNewValue = newValue.copy(text = adjustedText.substring(startIndex = 0, endIndex = boundedMaxValue))

                preChatField.userInput = sanitizedNewValue.text
                textState = sanitizedNewValue
                if (displayValidationErrors) {
                    // The result is stored on the field as well as in local state, so code that
                    // reads errorType from the field sees the same error that drives isError.
                    preChatField.errorType = preChatField.validate()
                    validationError = preChatField.errorType
                }
            },
            keyboardActions = keyboardActions,
            isError = validationError != PreChatErrorType.None,
            label = { Text(text = label) },
            supportingText = {
                if (!readOnly) {
                    // The counter and error message share this column, with the counter first and
                    // the message beneath it.
                    Column(modifier = Modifier.fillMaxWidth().background(Color.Transparent)) {
                        val maxLength = preChatField.maxLength
                        // Show the character count once 80% of the maximum length is used
                        val charCountCondition = textState.text.length.toDouble() / maxLength >= 0.8
                        // With maxLength 50, 40 characters gives 0.8 and shows the counter, while
                        // 39 gives 0.78 and hides it; with maxLength 0 an empty field gives 0.0 /
                        // 0, which is NaN, so the counter stays hidden.
                        if (charCountCondition) {
                            // Formats the current length and maxLength through a string resource
                            // and always draws in the theme's error color.
                            Text(
                                text = stringResource(
                                    R.string.smi_form_message_divider,
                                    textState.text.length,
                                    maxLength
                                ),
                                modifier = Modifier.background(Color.Transparent).testTag(PRE_CHAT_CHAR_COUNT),
                                color = MaterialTheme.colorScheme.error,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        val validationMessage = validationError.mapToString()
                        // A null message draws nothing; a non-null one is still drawn only while
                        // displayValidationErrors is true.
                        validationMessage?.let {
                            PreChatValidationError(
                                displayValidationErrors = displayValidationErrors,
                                text = it
                            )
                        }
                    }
                }
            },
            colors = TextFieldDefaults.colors(
                focusedTextColor = branding.prechatText,
                unfocusedTextColor = branding.prechatText,
                disabledTextColor = branding.prechatText,
                focusedContainerColor = branding.prechatInputBackground,
                unfocusedContainerColor = branding.prechatInputBackground,
                disabledContainerColor = branding.prechatInputBackground,
                focusedIndicatorColor = branding.prechatTextActive,
                unfocusedIndicatorColor = branding.prechatBorder,
                errorIndicatorColor = branding.prechatError,
                focusedLabelColor = branding.prechatTextActive,
                unfocusedLabelColor = branding.prechatText,
                disabledLabelColor = branding.prechatText,
                errorLabelColor = branding.prechatError
            )
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreChatTextFieldPreview() = SMITheme {
    // Preview with sample field data and default keyboard settings, wrapped in the theme so
    // MaterialTheme.branding resolves.
    PreChatTextField(
        preChatField = PreviewTestData.preChatField,
        keyboardActions = KeyboardActions(),
        imeOptions = ImeOptions()
    )
}

/**
 * Emits nothing at all when displayValidationErrors is false, so no space is taken; its color and
 * size defaults are read from the current theme.
 */
@Composable
internal fun PreChatValidationError(
    modifier: Modifier = Modifier,
    displayValidationErrors: Boolean = false,
    text: String,
    color: Color = MaterialTheme.branding.preChat.prechatError,
    fontSize: TextUnit = MaterialTheme.typography.labelSmall.fontSize
) {
    if (displayValidationErrors) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize
        )
    }
}
