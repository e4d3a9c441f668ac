/*
 * A serializable per-leg record for parlay combinability analytics, built from driver-level leg
 * data.
 */
package com.welbezo.shared.betslip.analytics.parlaycombinability.model

import com.welbezo.shared.betslip.core.domain.drivers.LegCombinabilityData
import kotlinx.serialization.Serializable

@Serializable
data class LegCombinabilityAnalyticsData(
    val marketCode: String,
    val marketName: String,
    val selectionName: String,
    val sport: String,
    val leagueName: String
) {
    companion object {

        /**
         * Copies the five fields of each leg one to one, keeping list order and size, so an empty
         * list gives an empty list.
         */
        fun getLegCombinabilityAnalyticsData(legs: List<LegCombinabilityData>) = legs.map { legData ->
            LegCombinabilityAnalyticsData(
                marketCode = legData.marketCode,
                marketName = legData.marketName,
                selectionName = legData.selectionName,
                sport = legData.sport,
                leagueName = legData.leagueName
            )
        }
    }
}
