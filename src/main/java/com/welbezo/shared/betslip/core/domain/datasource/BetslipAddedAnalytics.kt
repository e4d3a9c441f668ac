/*
 * Bundles the event, market and selection records that describe a betslip addition, for analytics
 * use.
 */
package com.welbezo.shared.betslip.core.domain.datasource

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

public data class BetslipAddedAnalytics(
    val event: SportingEventData,
    val market: MarketData,
    val selection: SelectionData
)
