package com.welbezo.shared.betslip.analytics.betsliptabselected.model

import com.welbezo.shared.betslip.core.domain.models.AllBetsCountData

/**
 * Input data for `betslip_tab_tapped`.
 *
 * @property tabName Tab label that was selected.
 * @property allBetsCountData Current bet counts used to populate analytics payload.
 */
data class BetslipTabSelectedAnalyticsData(
    val tabName: String,
    val allBetsCountData: AllBetsCountData,
)
