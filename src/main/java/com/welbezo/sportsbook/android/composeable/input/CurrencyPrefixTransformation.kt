package com.welbezo.sportsbook.android.composeable.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.OffsetMapping

/** Shows raw digit input as an amount with two decimals, thousands separators and a currency prefix. */
class CurrencyPrefixTransformation(private val prefix: Char) :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val inputText = text.text
        val formattedText = when (inputText.length) {
            // Up to two digits are all cents, so "5" shows as "0.05".
            0, 1, 2 -> "0.${inputText.padStart(2, '0')}"
            3, 4, 5 -> "${inputText.dropLast(2)}.${inputText.takeLast(2)}"
            else -> {
                val integerPart = inputText.dropLast(2)
                // Reversing groups from the right, so "1234567" gives "12,345.67".
                integerPart.reversed().chunked(3).joinToString(",").reversed() +
                        ".${inputText.takeLast(2)}"
            }
        }

        val finalText = "$prefix$formattedText"

        return TransformedText(
            AnnotatedString(finalText),
            // The cursor always stays after the last character of either text.
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = finalText.length
                override fun transformedToOriginal(offset: Int): Int = text.text.length
            }
        )
    }
}
