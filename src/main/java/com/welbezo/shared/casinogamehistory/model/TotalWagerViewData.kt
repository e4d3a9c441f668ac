package com.welbezo.shared.casinogamehistory.model

import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * View model that lists the "Total wager" items under a title.
 */
data class TotalWagerViewData(
    val title: TextItemViewData,
    val items: List<InfoItemViewData>,
)
