/*
 * Carries a warning threshold, the current event total and the starting event as a serializable
 * payload with snake_case keys; fromData copies all three from the analytics model one to one.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats.payload

import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackTotalEventsWarningAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackTotalEventsWarningDataDogPayload(
    @SerialName("total_warning_threshold")
    val totalWarningThreshold: Int,

    @SerialName("current_event_total")
    val currentEventTotal: Int,

    @SerialName("starting_event")
    val startingEvent: String
) {
    companion object {
        /**
         * Nothing is converted or checked here, so a total of 52 against a threshold of 50 passes
         * through unchanged.
         */
        fun fromData(input: TrackTotalEventsWarningAnalyticsData): TrackTotalEventsWarningDataDogPayload {
            return TrackTotalEventsWarningDataDogPayload(
                totalWarningThreshold = input.totalWarningThreshold,
                currentEventTotal = input.currentEventTotal,
                startingEvent = input.startingEvent
            )
        }
    }
}
