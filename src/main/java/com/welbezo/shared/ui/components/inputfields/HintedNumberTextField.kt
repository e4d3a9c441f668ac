/*
 * Provides a single-line numeric field, capped at maxValue, that takes focus on entry and shows a
 * hint after the digits. The composable keeps its own TextFieldValue state, seeded once from value
 * with the cursor at the end. Every edit goes through onTextChanged, which clamps the edit,
 * updates that state and reports the resulting text through onChangeValue. A separate focus flag
 * sets how bright the divider under the field is.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import kotlin.text.toIntOrNull

@Composable
fun HintedNumberTextField(
    modifier: Modifier = Modifier,
    message: @Composable (ColumnScope.() -> Unit),
    value: String,
    enabled: Boolean,
    onChangeValue: (String) -> Unit,
    onDone: () -> Unit,
    hint: String,
    maxValue: Int,
) {
    var focusState by remember { mutableStateOf(false) }
    val focusRequester = FocusRequester()

    // Runs once, when the field enters composition, so the field asks for focus straight away.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Digit count of maxValue. For example, maxValue 500 gives maxLength 3, so longer input is
    // refused in onTextChanged and cut to 3 characters by the visual transformation.
    val maxLength = maxValue.toString().length

    // Remembered without a key, so later changes to the value parameter do not reset this state;
    // only onTextChanged writes to it.
    val valueState =
        remember {
            mutableStateOf(
                TextFieldValue(
                    text = value,
                    selection = TextRange(value.length, value.length),
                ),
            )
        }

    fun onKeyboardDone(): Unit = onDone()
    // Keeps focusState in step with the field, so TextFieldDivider is drawn at full opacity only
    // while the field is focused.
    fun onFocusChanged(focusState0: FocusState): Unit = run { focusState = focusState0.isFocused }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The NumberPassword keyboard type asks for a digit keypad. The text is drawn at half
        // alpha when the field is disabled or value is empty.
        BasicTextField(
            modifier = Modifier.fillMaxWidth(fraction = 1f).focusRequester(focusRequester).onFocusChanged(::onFocusChanged),
            value = valueState.value,
            onValueChange = { onTextChanged(maxLength, maxValue, onChangeValue, value, valueState, it) },
            enabled = enabled,
            readOnly = false,
            textStyle =
                commonStyle(Typography.H1).copy(
                    color = inputTextColor(if (!enabled || value.isEmpty()) 0.5f else 1f),
                ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onKeyboardDone() }),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colors.primary),
            visualTransformation = HintedVisualTransformation(hint, maxLength),
        )
        // Brightness follows the focus flag, not the enabled parameter.
        TextFieldDivider(enabled = focusState)

        Spacer(modifier = Modifier.height(12.dp))
        message()
    }
}

/**
 * Clamps one edit and reports it. valueState receives the TextFieldValue to display, and
 * onChangeValue receives plain text. Both follow the same cases, except that a refused edit
 * restores the previous field state while onChangeValue gets the value parameter.
 */
internal fun onTextChanged(
    maxLength: Int,
    maxValue: Int,
    onChangeValue: (String) -> Unit,
    value: String,
    valueState: MutableState<TextFieldValue>,
    newValue: TextFieldValue,
) {
    // Cases are checked in order; take maxValue 500. A lone "0" keeps the previous state. Empty
    // text is accepted. "5000" is longer than maxLength 3 and keeps the previous state. "700"
    // parses above 500 and becomes "500" with the cursor at its end. "250" is accepted. Text that
    // does not parse as an Int counts as 0 and passes.
    val enteredNewValue = {
        when {
            newValue.text == "0" -> valueState.value
            newValue.text.isEmpty() -> newValue
            newValue.text.length > maxLength -> valueState.value
            (newValue.text.toIntOrNull() ?: 0) > maxValue ->
                TextFieldValue(
                    maxValue.toString(),
                    TextRange(maxValue.toString().length, maxValue.toString().length),
                )
            else -> newValue
        }
    }
    valueState.value = enteredNewValue()
    // Mirrors the cases above as text. Refused edits report the value parameter unchanged, and an
    // over-limit number reports maxValue as text.
    val changedValue = {
        if (newValue.text == "0") {
            value
        } else if (newValue.text.isNotEmpty()) {
            if (newValue.text.length > maxLength) {
                value
            } else {
                if ((newValue.text.toIntOrNull() ?: 0) > maxValue) {
                    maxValue.toString()
                } else {
                    newValue.text
                }
            }
        } else {
            newValue.text
        }
    }
    // Called for every edit, including refused ones, where it repeats the current value.
    onChangeValue(changedValue())
}
