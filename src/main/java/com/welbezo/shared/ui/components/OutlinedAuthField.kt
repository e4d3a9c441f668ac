/*
 * Renders an outlined, single-line auth input field that keeps its own text-and-cursor state. That
 * state is seeded from data.value, and the field resyncs to data.value whenever that value changes
 * and differs from what is shown. Typed edits update the local state and then pass the text to
 * onSetAmount. Text that arrives through passwordAutofill replaces the whole value and calls
 * onValueChanged and onSetAmount. Gaining focus calls onFocusChanged, and the keyboard's Done
 * action clears focus.
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.TextStyle

import com.welbezo.shared.commonStyle
import com.welbezo.shared.errorRed
import com.welbezo.shared.gray650
import com.welbezo.shared.neutral
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.utils.passwordAutofill

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OutlinedAuthField(
    data: InputFieldViewData,
    onSetAmount: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = commonStyle(Typography.P2),
    shape: Shape = RoundedCornerShape(8),
    isError: Boolean = false,
    requester: FocusRequester,
    keyboardType: KeyboardType = KeyboardType.Email,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    onFocusChanged: () -> Unit = { },
    autofillTypes: List<AutofillType>? = null,
    onValueChanged: (String) -> Unit = { }
) {
    // The focus manager is read here in composition because the onDone lambda below runs outside
    // composition and cannot read composition locals itself.
    val focusManager = LocalFocusManager.current

    // remember has no key, so this initial value is built only once and later data.value changes
    // reach it only through the LaunchedEffect below; the cursor starts at the end, so "abc" gets
    // selection 3..3.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = data.value,
                selection = TextRange(data.value.length)
            )
        )
    }

    // The same source is passed to OutlinedTextField, so isPressed becomes true only while that
    // field is being pressed.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The effect reruns whenever data.value changes. The inequality check skips the reset when the
    // parent merely echoes back text the user just typed, which would otherwise move a mid-text
    // cursor to the end.
    LaunchedEffect(data.value) {
        if (textFieldValue.text != data.value) {
            textFieldValue = TextFieldValue(
                text = data.value,
                selection = TextRange(data.value.length)
            )
        }
    }

    // The label shows the placeholder only when the field is not pressed and data.value is empty,
    // falling back to title when placeholder is null; every other case shows title.
    val title = when {
        isPressed -> data.title
        !isPressed && data.value.isEmpty() -> data.placeholder ?: data.title
        else -> data.title
    }

    // The label is drawn in P2 while data.value is empty and in P3 once it has text, always in the
    // same fixed color.
    OutlinedTextField(
        value = textFieldValue,
        onValueChange = { changedAmount ->
            textFieldValue = changedAmount
            onSetAmount(changedAmount.text)
        },
        modifier = modifier
            .focusRequester(requester)
            .onFocusChanged { state ->
                if (state.isFocused) {
                    // This runs only on gaining focus, never on losing it.
                    onFocusChanged()
                }
            }
            .passwordAutofill(autofillTypes) {
                // Autofilled text replaces the whole value with the cursor at its end, and
                // onSetAmount is called as well, so the parent receives the text just as it would
                // from typing.
                onValueChanged(it)
                textFieldValue = TextFieldValue(
                    text = it,
                    selection = TextRange(it.length)
                )
                onSetAmount(it)
            },
        enabled = data.enabled,
        textStyle = textStyle,
        label = {
            CommonTextItemComponent(
                title.asTextItemViewData(
                    typography = if (data.value.isEmpty()) Typography.P2 else Typography.P3,
                    textColor = "#8CFFFFFF"
                )
            )
        },
        placeholder = null,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                // Clear focus when the Done action is pressed
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        interactionSource = interactionSource,
        shape = shape,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            errorBorderColor = errorRed,
            cursorColor = MaterialTheme.colors.neutral,
            errorCursorColor = errorRed,
            textColor = MaterialTheme.colors.neutral,
            unfocusedBorderColor = gray650
        )
    )
}
