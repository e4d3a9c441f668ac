package com.welbezo.shared.betslip.analytics.wageredit.model

import com.welbezo.shared.betslip.analytics.betplaced.model.BetPartType
import com.welbezo.shared.betslip.analytics.wageredit.payload.EditThrough

/**
 * [WagerEditedAnalyticsData] contains all the info needed to log a Datadog event.
 */
data class WagerEditedAnalyticsData(
    val betType: BetPartType,
    val newWager: Double,
    val oldWager: Double,
    val odds: String,
    val wagerEditedThrough: EditThrough,
)
