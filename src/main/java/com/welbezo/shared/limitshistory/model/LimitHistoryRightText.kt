/*
 * Right text of a row, with a titled part and a nullable subtitle.
 */
package com.welbezo.shared.limitshistory.model

data class LimitHistoryRightText(
    val title: LimitHistoryRightTextTitle,
    val subtitle: String?,
)
