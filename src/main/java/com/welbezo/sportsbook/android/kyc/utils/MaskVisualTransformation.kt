package com.welbezo.sportsbook.android.kyc.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Visual transformation for a mask in which '#' marks a slot for an input character;
 * every other mask character is inserted as a literal.
 *
 * @param mask the mask to use for this transformation
 */
public class MaskVisualTransformation private constructor(val mask: String, private val slots: ArrayList<Int>) : VisualTransformation {

    /**
     * slots holds the indices of literal (non-'#') mask characters, not the input positions.
     */
    public constructor(mask: String) : this(
        mask,
        ArrayList(
            (mask.indices).filter { mask[it] != '#' },
        ),
    )

    /**
     * With mask "##-##", input "1234" becomes "12-34". Literals after the last typed character are
     * not shown, and input longer than the mask is appended unchanged.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0
        for (i in text.text.indices) {
            val char = text.text[i]
            // A while loop, not an if, so runs of consecutive literals are all inserted.
            while (slots.contains(maskIndex)) {
                out += mask[maskIndex]
                maskIndex++
            }
            out += char
            maskIndex++
        }

        return TransformedText(AnnotatedString(out), MaskOffsetMapping(this))
    }
}
