/*
 * One statistic shown as a title text paired with a value text.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextItemViewData

data class EntityStatsItem(
    val title: TextItemViewData,
    val value: TextItemViewData
)
