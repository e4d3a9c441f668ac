/*
 * Left text of a row, where title and subtitle are both required.
 */
package com.welbezo.shared.limitshistory.model

data class LimitHistoryLeftText(
    val title: String,
    val subtitle: String,
)
