/*
 * Carries the wager button's current bet status into the tracking use case.
 */
package com.welbezo.shared.betslip.analytics.wagerbuttonchanged.model

import com.welbezo.shared.betslip.core.domain.operator.BetWagerStatus

data class WagerButtonChangedAnalyticsData(
    val betWagerStatus: BetWagerStatus,
)
