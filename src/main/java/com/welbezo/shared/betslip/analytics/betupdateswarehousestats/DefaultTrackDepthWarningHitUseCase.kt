/*
 * Builds and sends one Datadog analytics event when a depth warning is hit. The input data becomes
 * a payload, which a JSON round trip flattens into analytic properties. Each call is independent,
 * and the injected analytics actions are the only state.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackDepthWarningHitAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.payload.TrackDepthWarningHitDataDogPayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackDepthWarningHitUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackDepthWarningHitUseCase {


    override fun invoke(data: TrackDepthWarningHitAnalyticsData) {
        // The mapper's Json settings shape only the encoding step. Decoding runs on the default
        // Json, wrapped in the property serializer.
        val payload = TrackDepthWarningHitDataDogPayload.fromData(data)
        val serializer = TrackDepthWarningHitDataDogPayload.serializer()
        // Payload goes to a JSON element with the mapper's Json, then back as analytic properties
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(serializer),
            AnalyticsPropertyMapper.json.encodeToJsonElement(TrackDepthWarningHitDataDogPayload.serializer(), payload)
        )
        // The event name is fixed, and the event goes only to the Datadog destination.
        analyticsActions.track(
            event = AnalyticEvent(
                name = "bet_warehouse_max_depth_warning_hit",
                properties = properties,
                destinations = listOf(CoreAnalyticsDestination.DATADOG)
            )
        )
    }
}
