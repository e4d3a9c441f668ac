/*
 * Raw inputs for the overask-initiated event, before conversion into the Amplitude payload.
 */
package com.welbezo.shared.betslip.analytics.overaskinitiated.model

import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation

data class OveraskInitiatedAnalyticsData(
    val betPlacementLocation: BetPlacementLocation,
    val numberOfBets: Int,
    val wager: Double
)
