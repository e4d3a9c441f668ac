/*
 * Tracks a total-events warning as one Datadog analytics event. The incoming data is mapped to a
 * payload, encoded to a JSON element, then decoded into analytic properties. No state is kept
 * between calls beyond the injected analytics actions.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackTotalEventsWarningAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.payload.TrackTotalEventsWarningDataDogPayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackTotalEventsWarningHitUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackTotalEventsWarningHitUseCase {


    override fun invoke(data: TrackTotalEventsWarningAnalyticsData) {
        // Only the encoding step sees the mapper's Json settings. Decoding uses the default Json,
        // with the property serializer wrapped around this payload's serializer.
        val payload = TrackTotalEventsWarningDataDogPayload.fromData(data)
        val serializer = TrackTotalEventsWarningDataDogPayload.serializer()
        // Payload goes to a JSON element with the mapper's Json, then back as analytic properties
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(serializer),
            AnalyticsPropertyMapper.json.encodeToJsonElement(TrackTotalEventsWarningDataDogPayload.serializer(), payload)
        )
        // The event always carries the same name and is sent to the Datadog destination only.
        analyticsActions.track(
            event = AnalyticEvent(
                name = "bet_warehouse_total_events_warning_hit",
                properties = properties,
                destinations = listOf(CoreAnalyticsDestination.DATADOG)
            )
        )
    }
}
