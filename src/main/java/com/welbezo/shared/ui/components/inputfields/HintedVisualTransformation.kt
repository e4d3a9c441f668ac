/*
 * Renders the field's text as its digits, then a space and the postfix. The digits are capped at
 * maxLength, and HintedOffsetMapping keeps cursor positions within the shown text.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class HintedVisualTransformation(
    private val postfix: String,
    private val maxLength: Int,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first maxLength characters are shown; for example, maxLength 3 displays "1234"
        // as "123".
        val editedText = text.text.take(maxLength)
        // Shows the entered digits, or 0 when there are none, followed by the postfix.
        val out = "${editedText.ifEmpty { "0" }} $postfix"
        return TransformedText(AnnotatedString(out), HintedOffsetMapping(original = editedText, transformed = out))
    }
}

/**
 * Clamps an offset to 0..other.length; for example, 9 against "12 USD" gives 6.
 */
internal fun Int.coerceWith(other: String) = coerceIn(0..other.length)
