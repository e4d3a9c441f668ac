/*
 * Carries the display data for one quick-link card, whose border color falls back to a default
 * when a caller omits it.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextItemViewData

data class LongQuickLinkCardViewData(
    val imageUrl: String,
    val leftText: TextItemViewData,
    val rightText: TextItemViewData,
    val deepLinkPath: String,
    val borderColor: String = "#262626"
)
