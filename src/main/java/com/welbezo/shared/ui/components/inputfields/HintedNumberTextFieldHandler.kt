/*
 * Filters each edit of a numeric text field before it reaches both the field state and the caller.
 * With kind 0 the edit and limits go to onTextChanged; any other kind runs the checks below,
 * choosing one value to show in valueState and, by the same cases, one string to report through
 * onValueChange. As a (TextFieldValue) -> Unit, an instance can be passed wherever such a callback
 * is taken.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// kind 0 forwards to onTextChanged, any other kind applies the length and value limits here
class HintedNumberTextFieldHandler(
    val maxLength: Int,
    val maxValue: Int,
    val onValueChange: (String) -> Unit,
    val defaultValue: String,
    val valueState: MutableState<TextFieldValue>,
    val kind: Int
) : (TextFieldValue) -> Unit {

    override operator fun invoke(newValue: TextFieldValue) {
        when (kind) {
            0 -> onTextChanged(
                maxLength = maxLength,
                maxValue = maxValue,
                onValueChange,
                defaultValue,
                valueState,
                newValue
            )

            else -> {
                // Starts as the edit itself, so only a rejected or clamped edit replaces it.
                var hintedNumberTextFieldValue: TextFieldValue = newValue

                when {
                    newValue.annotatedString.text == "0" -> {
                        // A lone zero is rejected and the previous value is kept
                        hintedNumberTextFieldValue = valueState.value
                    }

                    newValue.annotatedString.text.isEmpty() -> {
                        // No Update needed ,any string can be cleared and then fill with numbers
                        hintedNumberTextFieldValue
                    }

                    newValue.annotatedString.text.length <= maxLength -> {
                        // With maxLength 3 and maxValue 120, "150" becomes "120" with the cursor
                        // after the last digit; text that is not an Int counts as 0 and is kept as
                        // typed.
                        if(newValue.annotatedString.text.toIntOrNull() ?: 0 > maxValue) hintedNumberTextFieldValue =
                            TextFieldValue(text = maxValue.toString(),
                                selection = TextRange(maxValue.toString().length))
                    }

                    else -> {
                        hintedNumberTextFieldValue = valueState.value
                    }
                }
                // The field state is set before onValueChange runs.
                valueState.value = hintedNumberTextFieldValue
                // Same cases as above, but a lone zero or over-long text reports defaultValue
                // rather than the previous value.
                val result= when {
                    newValue.annotatedString.text == "0" -> {
                        defaultValue
                    }

                    newValue.annotatedString.text.isEmpty() -> {
                        // No Update needed ,any string can be cleared and then fill with numbers
                        newValue.annotatedString.text
                    }

                    newValue.annotatedString.text.length <= maxLength -> {
                        if ((newValue.annotatedString.text.toIntOrNull()
                                ?: 0) > maxValue
                        ) maxValue.toString() else newValue.annotatedString.text
                    }
                    else -> {
                        defaultValue
                    }
                }
                onValueChange(result)
            }
        }
    }
}
