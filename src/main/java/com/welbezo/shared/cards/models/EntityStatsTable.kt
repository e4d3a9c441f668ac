/*
 * A titled table of statistics, each entry a title and value pair.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextItemViewData

data class EntityStatsTable(
    val title: TextItemViewData,
    val stats: List<EntityStatsItem>
)
