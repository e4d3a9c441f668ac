/*
 * Maps a TrackDepthWarningHitAnalyticsData into a serializable payload, with fromData copying each
 * of the three fields unchanged, so the payload mirrors the model one to one.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats.payload

import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackDepthWarningHitAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrackDepthWarningHitDataDogPayload(
    @SerialName("depth_warning_threshold") val depthWarningThreshold: Int,
    @SerialName("current_depth") val currentDepth: Int,
    @SerialName("starting_event") val startingEvent: String,
) {
    companion object {
        fun fromData(input: TrackDepthWarningHitAnalyticsData): TrackDepthWarningHitDataDogPayload =
            TrackDepthWarningHitDataDogPayload(
                depthWarningThreshold = input.depthWarningThreshold,
                currentDepth = input.currentDepth,
                startingEvent = input.startingEvent,
            )
    }
}
