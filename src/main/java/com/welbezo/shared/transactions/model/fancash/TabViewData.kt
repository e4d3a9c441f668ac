package com.welbezo.shared.transactions.model.fancash

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.transactions.FanCashActivityClientInput

/**
 * For tabs
 */
data class TabViewData(
    val title: TextItemViewData,
    val selected: Boolean,
    val tabColor: String,
    val action: FanCashActivityClientInput
)
