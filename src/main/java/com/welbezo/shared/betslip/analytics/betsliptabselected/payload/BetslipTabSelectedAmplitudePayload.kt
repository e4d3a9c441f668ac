/*
 * Defines the Amplitude property shape for the tab-selected event. kotlinx.serialization writes
 * each field under its snake_case SerialName key. fromData builds the payload by copying the tab
 * name and the counts from AllBetsCountData.
 */
package com.welbezo.shared.betslip.analytics.betsliptabselected.payload

import com.welbezo.shared.betslip.analytics.betsliptabselected.model.BetslipTabSelectedAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetslipTabSelectedAmplitudePayload(
    @SerialName("tab_name")
    val tabName: String,
    @SerialName("number_of_straights")
    val numberOfStraights: Int,
    @SerialName("number_of_parlays")
    val numberOfParlays: Int,
    @SerialName("number_of_sgps")
    val numberOfSgps: Int,
    @SerialName("number_of_sgp_stacks")
    val numberOfSgpStacks: Int,
) {
    companion object {
        /**
         * Counts are copied unchanged. For example, straightCount 3 and sgpCount 1 give
         * number_of_straights 3 and number_of_sgps 1, while standardParlayCount feeds
         * number_of_parlays.
         */
        fun fromData(input: BetslipTabSelectedAnalyticsData) = BetslipTabSelectedAmplitudePayload(
            tabName = input.tabName,
            numberOfStraights = input.allBetsCountData.straightCount,
            numberOfParlays = input.allBetsCountData.standardParlayCount,
            numberOfSgps = input.allBetsCountData.sgpCount,
            numberOfSgpStacks = input.allBetsCountData.sgpStackCount,
        )
    }
}
