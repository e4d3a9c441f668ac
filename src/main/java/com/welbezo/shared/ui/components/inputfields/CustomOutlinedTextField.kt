/*
 * Builds an outlined text field from BasicTextField, Material's OutlinedTextFieldDecorationBox and
 * BorderBox, with contentPadding passed through instead of Material's fixed padding. The caller's
 * interactionSource goes to the field, the decoration and the border, so focus drives the label,
 * colors and border stroke together; the default one is remembered per call site. isError feeds
 * the cursor color, the decoration and the border, so all three switch to error colors at once.
 * shape is used only by the border.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * An outlined text field like Material's, whose inner padding is set by [contentPadding]. Focus
 * styling follows [interactionSource] only; [isFocused] is not read here, callers pass the same
 * state through their interaction source.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomOutlinedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.outlinedTextFieldPadding(),
    isFocused: Boolean = false,
) {
    // takeOrElse keeps the style's own color when it is specified; an unspecified one falls back
    // to colors.textColor(enabled), so a disabled field takes the disabled text color.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // In merge the argument's specified values win, so only the resolved color is forced and the
    // rest of textStyle is kept.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // padding comes before defaultMinSize in the chain, so the minimum applies inside the padding:
    // with a label the field is at least TextFieldDefaults.MinHeight plus 8dp tall, without one at
    // least MinHeight. The cursor follows isError, and readOnly is passed straight to the field.
    BasicTextField(
        value = value,
        // With a label, the descendants are merged into one semantics node and the field moves
        // down so the label can sit on the border.
        modifier = if (label != null) {
            // The caller's modifier comes first, so its own size or padding sits outside the added
            // 8dp.
            modifier
                .semantics(mergeDescendants = true) {}
                .padding(top = 8.dp)
        } else {
            // Without a label there is no semantics merge and no top padding, but the minimum size
            // still applies.
            modifier
        }
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = TextFieldDefaults.MinHeight
            ),
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        visualTransformation = VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value.text,
                visualTransformation = VisualTransformation.None,
                innerTextField = innerTextField,
                placeholder = placeholder,
                label = label,
                trailingIcon = trailingIcon,
                singleLine = singleLine,
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
                contentPadding = contentPadding,
                border = {
                    TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape)
                }
            )
        }
    )
}
