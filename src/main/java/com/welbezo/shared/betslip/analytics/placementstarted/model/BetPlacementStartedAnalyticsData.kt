/*
 * Input for the bet-placement-started event. The payload mapper reduces the location to two flags
 * and betType to its key.
 */
package com.welbezo.shared.betslip.analytics.placementstarted.model

import com.welbezo.shared.betslip.analytics.betplaced.model.BetPartType
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation

data class BetPlacementStartedAnalyticsData(
    val betPlacementLocation: BetPlacementLocation,
    val numberOfBets: Int,
    val betType: BetPartType,
    val afRevenue: String,
)
