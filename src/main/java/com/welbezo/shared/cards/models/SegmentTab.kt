/*
 * One segment tab with an id, a text row, a selected flag and an action. Selection is stored per
 * tab, so nothing here stops several tabs from being selected at once.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.core.cards.ScreenInputAction

public data class SegmentTab(
    val id: String,
    val text: TextGroupRowViewData,
    val isSelected: Boolean,
    val action: ScreenInputAction,
)
