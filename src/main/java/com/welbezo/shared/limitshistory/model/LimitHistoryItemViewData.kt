/*
 * One history row: an id plus left and right text blocks.
 */
package com.welbezo.shared.limitshistory.model

data class LimitHistoryItemViewData(
    val id: Int,
    val leftText: LimitHistoryLeftText,
    val rightText: LimitHistoryRightText,
)
