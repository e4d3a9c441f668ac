/*
 * Maps cursor offsets between the typed digits and the hinted display. With no digits, the cursor
 * sits after the placeholder "0" at offset 1 and maps back to 0. Otherwise, offsets are clamped to
 * each string's length.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.ui.text.input.OffsetMapping

internal class HintedOffsetMapping(
    private val original: String,
    private val transformed: String,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int =
        if (original == "") {
            1
        } else {
            offset.coerceWith(transformed)
        }

    override fun transformedToOriginal(offset: Int): Int =
        if (original == "") {
            0
        } else {
            offset.coerceWith(original)
        }
}
