/*
 * Describes one pager filter button, including whether it is selected and the action it triggers.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.core.cards.ScreenInputAction

data class MarketPagerFilter(
    val id: String,
    val content: ButtonViewData,
    val isSelected: Boolean,
    val action: ScreenInputAction,
)
