package com.welbezo.sportsbook.android.composeable.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.OffsetMapping

class SuffixTransformation(private val postfix: String, private val digitLimit: Int = 0):
    VisualTransformation {

    // Optionally wraps the pattern in a group, which adds one to the limit.
    constructor(regexRaw: String, digitLimit: Int, wrapInGroup: Boolean) : this(
        if (wrapInGroup) "($regexRaw)" else regexRaw,
        if (wrapInGroup) digitLimit + 1 else digitLimit
    )

    override fun filter(text: AnnotatedString): TransformedText {
        // Characters past digitLimit are hidden, not removed; with the default limit of 0, nothing
        // typed is shown.
        val originalText = text.text.take(digitLimit)
        // Empty input shows as "0", a space, then the postfix.
        val formattedText = "${originalText.takeIf { it.isNotEmpty() } ?: "0"} $postfix"
        return TransformedText(
            AnnotatedString(formattedText),
            // Offsets inside the shown digits map one to one; the suffix maps to the end of the digits.
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = offset.coerceAtMost(originalText.length)
                override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(originalText.length)
            }
        )
    }
}
