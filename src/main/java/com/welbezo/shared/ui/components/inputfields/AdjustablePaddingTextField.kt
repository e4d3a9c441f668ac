/*
 * Builds a filled text field from BasicTextField wrapped in Material's TextFieldDecorationBox, so
 * contentPadding reaches the decoration while colors, placeholder and trailing icon behave as in
 * TextField. There is no label, error state or visual transformation: text is shown as typed and
 * the field is never drawn as an error. The interaction source is created inside and not exposed,
 * so callers cannot observe focus; they only see edits through onValueChange. Text color is
 * resolved before the field is built, as explained below.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A Material text field whose inner padding is set by the caller (TextField fixes it), drawn with
 * the same decoration box, colors and placeholder as TextField.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AdjustablePaddingTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
) {
    // One source feeds both the field and its decoration, so focus drives the colors.
    val interactionSource = remember { MutableInteractionSource() }
    // The text color comes from colors, as in TextField, unless the style sets one.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // The cursor always uses the non-error cursor color, since false is passed. The decoration box
    // gets value.text so it can tell an empty field and show the placeholder, and it uses the same
    // enabled and singleLine as the field so its layout matches the text.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(colors.cursorColor(false).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholder,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding,
            )
        },
    )
}
