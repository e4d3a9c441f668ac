/*
 * Formats a string of digits as a currency amount whose last two digits are cents, and maps cursor
 * offsets between the raw digits and the formatted text. The filter method builds the shown text
 * with formatCurrency and pairs it with an OffsetTranslator over both strings, so the cursor stays
 * beside the digit it belongs to despite inserted symbols.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CurrencyVisualTransformation(
    private val currency: Char) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = text.text.formatCurrency(currency)
        val offsetMapping = offsetTranslator(text.text, transformedText)

        return TransformedText(AnnotatedString(transformedText), offsetMapping)

    }

    private fun offsetTranslator(original: String, transformed: String) =
        OffsetTranslator(original, transformed)

    private class OffsetTranslator(
        private val original: String,
        private val transformed: String) : OffsetMapping {
        // For longer input, step over one transformed char per digit and two per inserted separator
        override fun originalToTransformed(offset: Int) = when (original.length) {
            // Short input sits right-aligned after a fixed prefix: "5" becomes "$0.05", so offset
            // 1 maps to 5 - 1 + 1 = 5.
            0, 1, 2 -> transformed.length - original.length + offset
            else -> original.indices
                .take(offset)
                .fold(1) { i, _ ->
                    i + (if (transformed[i].isDigit()) 1 else 2)
                }
        }.coerceIn(0, transformed.length)

        override fun transformedToOriginal(offset: Int) = when (original.length) {
            // Offsets inside the prefix come out negative here and are clamped to zero.
            0, 1, 2 -> offset - (transformed.length - original.length)
            else -> transformed.take(offset).count { it.isDigit() }
        }.coerceIn(0, original.length)
    }
}

/**
 * The input is read as cents, so six or more digits get thousands groups: "123456" gives
 * "$1,234.56".
 */
fun String.formatCurrency(
    currency: Char,
    thousandSeparator: String = ",",
    decimal: Char = '.',
): String =
    when (length) {
        // Pads to two cent digits: "" gives "$0.00" and "5" gives "$0.05".
        0, 1, 2 -> "$currency" + "0" + decimal + padStart(2, '0')
        // No separator below six digits: "12345" gives "$123.45".
        3, 4, 5 ->
            "$currency" + dropLast(2) + decimal + takeLast(2)
        else ->
            "$currency${formatGroups(take(length - 2), thousandSeparator)}" +
                decimal +
                takeLast(2)
    }

// Groups the digits in threes, counted from the right.
private fun formatGroups(
    value: String,
    groupSeparator: String,
): String =
    value
        .reversed()
        .chunked(3)
        .joinToString(groupSeparator)
        .reversed()
