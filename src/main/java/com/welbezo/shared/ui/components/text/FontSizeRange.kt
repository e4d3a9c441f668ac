/*
 * Holds a min-to-max text size range with a positive step, and construction throws if min is not
 * below max.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = DEFAULT_TEXT_STEP
) {
    init {
        // require throws IllegalArgumentException, so min 12.sp with max 12.sp fails because equal
        // sizes are not less.
        require(min < max) { "Minimum text size must be less than max, $this" }
        require(step.value > 0) { "Step must be greater than 0, $this" }
    }

    companion object {
        private val DEFAULT_TEXT_STEP = 1.sp
    }
}
