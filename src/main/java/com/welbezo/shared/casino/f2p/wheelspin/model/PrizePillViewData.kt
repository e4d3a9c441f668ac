package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.commonui.graphics.CoreGradient

/**
 * UI Model defining what to render in a Prize Pill.
 * @param text the text to render in the Prize Pill
 * @param fanaticsFlag a flag to determine if the brand flag should be included in the Prize Pill contents
 * @param prizePillStyleable the style to apply to the Prize Pill
 */
data class PrizePillViewData(
    val text: String,
    val fanaticsFlag: Boolean,
    val prizePillStyleable: WheelSpinTheme.PrizePill,
) {
    companion object {
        /**
         * All eight hex digits are zero, including alpha, so a border drawn with this gradient is
         * invisible.
         */
        private val TRANSPARENT_BORDER_GRADIENT = CoreGradient.linear("#00000000")
    }
}
