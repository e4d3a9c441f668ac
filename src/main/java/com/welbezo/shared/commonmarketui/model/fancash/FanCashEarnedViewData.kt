/*
 * Holds the text, timeline label and action for a FanCash earned view.
 */
package com.welbezo.shared.commonmarketui.model.fancash

data class FanCashEarnedViewData(
    val text: String,
    val timelineText: String,
    val action: FanCashEarnedAction,
)
