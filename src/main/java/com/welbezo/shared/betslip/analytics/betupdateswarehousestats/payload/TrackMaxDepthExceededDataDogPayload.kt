/*
 * Turns a TrackMaxDepthExceededAnalyticsData into a serializable payload, with fromData copying
 * its three fields across unchanged.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats.payload

import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackMaxDepthExceededAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The output key for droppedEventsSize is dropped_event_size, which is not a plain snake_case form
 * of the property name, so anything reading the output must use that key.
 */
@Serializable
internal data class TrackMaxDepthExceededDataDogPayload(
    @SerialName("depth_limit") val depthLimit: Int,
    @SerialName("dropped_event_size") val droppedEventsSize: Int,
    @SerialName("starting_event") val startingEvent: String,
) {
    companion object {
        fun fromData(input: TrackMaxDepthExceededAnalyticsData): TrackMaxDepthExceededDataDogPayload =
            TrackMaxDepthExceededDataDogPayload(
                depthLimit = input.depthLimit,
                droppedEventsSize = input.droppedEventsSize,
                startingEvent = input.startingEvent,
            )
    }
}
