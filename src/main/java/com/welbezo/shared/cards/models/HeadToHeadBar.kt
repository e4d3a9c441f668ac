/*
 * Describes one bar of a head-to-head comparison: its colors, fill percentage and text label.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData

data class HeadToHeadBar(
    val id: String,
    val color: String,
    val backgroundColor: String,
    val percentage: Float,
    val label: TextGroupViewData
)
