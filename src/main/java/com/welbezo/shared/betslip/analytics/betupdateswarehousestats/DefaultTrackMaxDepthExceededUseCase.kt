/*
 * Reports that the maximum depth limit was exceeded, sent as one Datadog event. The data becomes a
 * payload, which is encoded to JSON and then decoded into analytic properties. Each call is
 * stateless apart from the injected analytics actions.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackMaxDepthExceededAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.payload.TrackMaxDepthExceededDataDogPayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackMaxDepthExceededUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackMaxDepthExceededUseCase {

    override fun invoke(data: TrackMaxDepthExceededAnalyticsData) {
        // Configuration of the mapper's Json applies only to encoding. The decoding step uses the
        // default Json instance with the wrapping property serializer.
        val payload = TrackMaxDepthExceededDataDogPayload.fromData(data)
        val serializer = TrackMaxDepthExceededDataDogPayload.serializer()
        // Payload goes to a JSON element with the mapper's Json, then back as analytic properties
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(serializer),
            AnalyticsPropertyMapper.json.encodeToJsonElement(TrackMaxDepthExceededDataDogPayload.serializer(), payload)
        )
        // The event name is a fixed string, and Datadog is the single destination listed.
        analyticsActions.track(
            event = AnalyticEvent(
                name = "bet_warehouse_max_depth_limit_exceeded",
                properties = properties,
                destinations = listOf(CoreAnalyticsDestination.DATADOG)
            )
        )
    }
}
