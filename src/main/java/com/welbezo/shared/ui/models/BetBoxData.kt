/*
 * Holds what one bet box needs to render: market and odds state, the selection id, selected and
 * enabled flags, text with its style, and optional colors kept as strings.
 */
package com.welbezo.shared.ui.models

import androidx.compose.ui.text.TextStyle

import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.OddsState

data class BetBoxData(
    val marketState: BetBoxMarketState,
    val oddsState: OddsState? = null,
    val marketSelectionId: String,
    val isSelected: Boolean,
    val topTextColor: String? = null,
    val bottomTextColor: String? = null,
    val betBoxText: BetBoxText,
    val buttonTextStyle: TextStyle,
    val backgroundColor: String?,
    val isEnabled: Boolean = true,
)
