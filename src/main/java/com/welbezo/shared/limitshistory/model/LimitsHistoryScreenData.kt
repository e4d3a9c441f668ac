/*
 * Screen model: a title plus the ordered list of history rows.
 */
package com.welbezo.shared.limitshistory.model

data class LimitsHistoryScreenData(
    val title: String,
    val limitsHistory: List<LimitHistoryItemViewData>,
)
