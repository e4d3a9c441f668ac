/*
 * Pairs a badge's text group with the screen input action it carries.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction

data class CardsBadge(
    val badge: TextGroupViewData,
    val action: ScreenInputAction,
)
