package com.welbezo.shared.ui.components.inputfields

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.text.TextFieldMessage

/**
Adds a currency input field and provides the current string representing the currency amount. But,
the full float value can be returned to the caller upon request.

@param message the text field message shown below the text field
@param currency the currency symbol shown with the amount
@param enabled when disabled, the text field will be grayed out
*/
@Composable
fun CurrencyTextField(
    value: String,
    onChangeValue: (String) -> Unit,
    onDone: () -> Unit,
    message: TextFieldMessage,
    modifier: Modifier = Modifier,
    currency: Char = '$',
    enabled: Boolean = true,
    onValueChange: ((String) -> Unit)? = null
) =
    CurrencyTextField(
        value,
        onChangeValue,
        onDone,
        modifier,
        currency,
        { TextFieldMessage(message) },
        enabled,
        onValueChange
    )

/**
Adds a currency input field and provides the current string representing the currency amount. But,
the full float value can be returned to the caller upon request.

@param message composable content shown below the text field
@param currency the currency symbol shown with the amount
@param enabled when disabled, the text field will be grayed out
*/
@Composable
fun CurrencyTextField(
    value: String,
    onChangeValue: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    currency: Char = '$',
    message: @Composable ColumnScope.() -> Unit,
    enabled: Boolean,
    onValueChange: ((String) -> Unit)? = null
) {
    // Tracks focus only so the divider below the field can reflect it.
    var focused by remember { mutableStateOf(false) }
    val focusRequester = FocusRequester()
    // Keyed on Unit, so focus is requested once when the field enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // The text always comes from value, but the cursor position is kept here. It starts at the
    // end, so an initial "12" puts the cursor at offset 2.
    var textState by remember { mutableStateOf(TextRange(value.length, value.length)) }

    Column(modifier = modifier) {
        // The field's text is digits only, so "12.345" is shown from "1234" and read as cents.
        // onValueChange gets that number divided by 100, so "1234" is reported as "12.34".
        // NumberPassword asks for a digit keypad.
        BasicTextField(
            value = TextFieldValue(
                text = value.takeFractionUpTo(2).filterDigits(),
                selection = textState
            ),
            onValueChange = {
                textState = it.selection
                onChangeValue(it.text.takeFractionUpTo(2).filterDigits())
                onValueChange?.let { onValueChange ->
                    onValueChange(
                        it.text.takeFractionUpTo(2).filterDigits().toDoubleOrNull()?.div(100)?.toString() ?: ""
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .focusRequester(focusRequester)
                .onFocusChanged { focused = it.isFocused },
            enabled = enabled,
            readOnly = false,
            textStyle = commonStyle(Typography.H1).copy(
                color = inputTextColor((if (!enabled || value.isEmpty()) .5f else 1f))
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            singleLine = true,
            visualTransformation = CurrencyVisualTransformation(currency),
            cursorBrush = SolidColor(MaterialTheme.colors.primary)
        )
        TextFieldDivider(focused)
        Spacer(Modifier.height(12.dp))
        message()
    }

}

/**
 * Alpha .5 dims the text when the field is disabled or empty, and 1 shows it fully.
 */
@Composable
fun inputTextColor(alpha: Float): Color = Color.White.copy(alpha = alpha)

/**
 * Keeps at most `digits` characters after the first '.', and drops any later '.' segments. With 2,
 * "5.678" gives "5.67" and "1.2.3" gives "1.2". Text without '.' comes back unchanged.
 */
private fun String.takeFractionUpTo(digits: Int): String {
    var returnValue = this
    if (contains('.')) {
        val split = split('.')
        returnValue = split[0] + "." + split[1].take(digits)
    }
    return returnValue
}

/**
 * Drops every non-digit, including '.', so an empty or all-symbol string gives "". Char.isDigit
 * also accepts non-ASCII digits.
 */
private fun String.filterDigits(): String {
    val builder = StringBuilder()
    for (c in this) {
        if (c.isDigit()) {
            builder.append(c)
        }
    }
    return builder.toString()
}
