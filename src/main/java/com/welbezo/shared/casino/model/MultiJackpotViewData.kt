package com.welbezo.shared.casino.model

import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * The jackpots shown on a games container, each with its id and label.
 */
data class MultiJackpotViewData(
    val jackpots: List<JackpotInfo>,
)

data class JackpotInfo(
    val jackpotID: String,
    val jackpotLabel: TextItemViewData,
)
