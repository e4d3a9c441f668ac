/*
 * Holds the display data for a card listing expiring FanCash: icon, title pieces, subtitle,
 * expansion state and the input sent on a card tap.
 */
package com.welbezo.shared.transactions.model.fancash

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.transactions.FanCashActivityClientInput

/**
 * When no background colour is passed, the fixed hex colour string default is used.
 */
data class FanCashExpirationViewData(
    val startIcon: IconViewData,
    val title: List<TextItemViewData>,
    val subtitle: TextItemViewData,
    val expiringFanCash: List<ExpiringFanCash>,
    val expanded: Boolean,
    val onCardClick: FanCashActivityClientInput,
    val backgroundColor: String = "#26FFFFFF"
)
