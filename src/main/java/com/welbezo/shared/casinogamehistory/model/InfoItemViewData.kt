package com.welbezo.shared.casinogamehistory.model

import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * View model for displaying text data for a "pair" of values: a left and a right text.
 */
data class InfoItemViewData(
    val leftText: TextItemViewData,
    val rightText: TextItemViewData
){
    /**
     * Holds one shared empty pair, so callers can reuse it rather than building their own blank
     * items.
     */
    companion object {
        /**
         * No/empty value.
         */
        val emptyValue = InfoItemViewData(
            leftText = TextItemViewData(""),
            rightText = TextItemViewData(""),
        )
    }
}
