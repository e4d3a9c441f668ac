/*
 * Bet box text is either a top display with an optional bottom display or one odds boost string.
 */
package com.welbezo.shared.ui.models

import com.welbezo.shared.commonui.components.TextItemViewData

sealed class BetBoxText {
    data class Standard(
        val topDisplay: TextItemViewData,
        val bottomDisplay: TextItemViewData?,
    ) : BetBoxText()

    data class OddsBoost(val text: String) : BetBoxText()
}
