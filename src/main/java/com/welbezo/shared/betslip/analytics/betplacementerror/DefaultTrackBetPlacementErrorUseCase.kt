/*
 * Turns bet placement error data into an Amplitude analytics event. The input is mapped to a
 * serializable payload, encoded to a JSON element, then decoded back into analytics properties
 * through CoreAnalyticPropertySerializer. The result is passed to AnalyticsActions.track under the
 * name bet_placement_error.
 */
package com.welbezo.shared.betslip.analytics.betplacementerror

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betplacementerror.model.BetPlacementErrorAnalyticsData
import com.welbezo.shared.betslip.analytics.betplacementerror.payload.BetPlacementErrorAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

internal class DefaultTrackBetPlacementErrorUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackBetPlacementErrorUseCase {
    /**
     * Each call builds and tracks exactly one event, and nothing is kept between calls, so the
     * payload, serializer and Json instance are rebuilt every time.
     */
    override fun invoke(data: BetPlacementErrorAnalyticsData) {
        val payload = BetPlacementErrorAmplitudePayload.fromData(data)
        val payloadSerializer = BetPlacementErrorAmplitudePayload.serializer()
        // Encoding goes through this mapper-configured Json, while decoding below uses the default
        // Json instance.
        val json = BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper)
        // Encode the payload to JSON, then decode it back as flat analytics properties
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(payloadSerializer),
            json.encodeToJsonElement(BetPlacementErrorAmplitudePayload.serializer(), payload),
        )
        analyticsActions.track(
            AnalyticEvent(
                "bet_placement_error",
                properties,
                listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
