package com.welbezo.sportsbook.android.kyc.utils

import androidx.compose.ui.text.input.OffsetMapping

/**
 * The cursor mapping of [MaskVisualTransformation]: '#' slots of its mask hold input characters,
 * every other mask character is a literal inserted in between.
 */
internal class MaskOffsetMapping(private val transformation: MaskVisualTransformation) : OffsetMapping {

    // The sign of offset is ignored. With mask "(###) ###", offset 1 gives 2 and offset 4 gives 7.
    // An offset beyond the number of placeholders gives the full mask length plus 1.
    override fun originalToTransformed(offset: Int): Int {
        val digits = Math.abs(offset)
        if (digits != 0) {
            var mask = transformation.mask
            val length = mask.length
            var placeholders = 0
            // Cut the mask just before the placeholder that holds the given digit
            for (i in 0 until length) {
                if (mask[i] == '#') {
                    placeholders++
                }
                if (placeholders >= digits) {
                    mask = mask.substring(0, i)
                    break
                }
            }
            return mask.length + 1
        }
        return 0
    }

    // The original offset is the count of '#' placeholders in the mask prefix before the offset.
    override fun transformedToOriginal(offset: Int): Int {
        val prefix = transformation.mask.take(Math.abs(offset))
        var placeholders = 0
        for (i in 0 until prefix.length) {
            if (prefix[i] == '#') {
                placeholders++
            }
        }
        return placeholders
    }
}
