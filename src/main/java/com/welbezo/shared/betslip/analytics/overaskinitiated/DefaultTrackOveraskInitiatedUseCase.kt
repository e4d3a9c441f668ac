/*
 * Turns overask-initiated data into a tracked Amplitude event. The data is first mapped to a
 * serializable payload. That payload is encoded to a JSON element with the Json instance built by
 * BetslipStringHelpers.analyticsJson. It is then decoded through CoreAnalyticPropertySerializer
 * into the analytics properties attached to the event. The keys therefore follow the payload's
 * serial names as that Json instance encodes them.
 */
package com.welbezo.shared.betslip.analytics.overaskinitiated

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.overaskinitiated.model.OveraskInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.overaskinitiated.payload.OveraskInitiatedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

import kotlinx.serialization.json.Json

class DefaultTrackOveraskInitiatedUseCase(private val analyticsActions: AnalyticsActions) :
    TrackOveraskInitiatedUseCase {

    override fun invoke(data: OveraskInitiatedAnalyticsData) {
        val payload = OveraskInitiatedAmplitudePayload.fromData(data)
        // Only encoding uses this configured instance while decoding uses the default Json, so any
        // settings it carries affect just the encoded element.
        val mapperJson = BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper)
        // Encodes the payload to a JSON element and reads it back as an analytics property map
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(OveraskInitiatedAmplitudePayload.serializer()),
            mapperJson.encodeToJsonElement(OveraskInitiatedAmplitudePayload.serializer(), payload)
        )
        analyticsActions.track(
            AnalyticEvent(
                name = "bet_placement_overask_initiated",
                properties = properties,
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
