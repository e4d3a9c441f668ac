/*
 * Defines the serializable Amplitude payload, whose SerialName values set the JSON keys of the
 * bets_cleared properties; fromData builds it from the analytics data.
 */
package com.welbezo.shared.betslip.analytics.allbetsremoved.payload

import com.welbezo.shared.betslip.analytics.allbetsremoved.model.AllBetsRemovedAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AllBetsRemovedAmplitudePayload(
    @SerialName("initiated_through") val initiatedThrough: String,
    @SerialName("gesture") val gesture: String,
    @SerialName("selection_ids") val selectionIds: List<String>,
    @SerialName("number_of_betslip_selections") val numberOfBetslipSelections: Int
) {

    companion object {

        /**
         * Copies the fields one to one and sets numberOfBetslipSelections to the size of the
         * removed-id list, duplicates included. For example, three ids with two equal give 3, and
         * an empty list gives 0.
         */
        fun fromData(input: AllBetsRemovedAnalyticsData): AllBetsRemovedAmplitudePayload {
            return AllBetsRemovedAmplitudePayload(
                initiatedThrough = input.initiatedThrough,
                gesture = input.gesture,
                selectionIds = input.selectionIdsRemoved,
                numberOfBetslipSelections = input.selectionIdsRemoved.size
            )
        }
    }
}
