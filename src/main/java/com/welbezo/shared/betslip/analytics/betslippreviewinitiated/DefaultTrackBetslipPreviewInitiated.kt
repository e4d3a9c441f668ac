/*
 * Builds the betslip preview analytics event: the input data is copied into a serializable
 * payload, encoded to JSON with the shared mapper settings, read back as analytic properties, and
 * sent through AnalyticsActions to Amplitude only.
 */
package com.welbezo.shared.betslip.analytics.betslippreviewinitiated

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.model.BetslipPreviewInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.payload.BetslipPreviewInitiatedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

/**
 * Holds no state besides the injected AnalyticsActions, so each invoke call stands on its own.
 */
class DefaultTrackBetslipPreviewInitiated(
    private val analyticsActions: AnalyticsActions,
) : TrackBetslipPreviewInitiatedUseCase {
    override fun invoke(data: BetslipPreviewInitiatedAnalyticsData) {
        // The payload's SerialName annotations set the property keys, for example initiatedThrough
        // becomes initiated_through.
        val payload = BetslipPreviewInitiatedAmplitudePayload.fromData(data)
        val serializer = BetslipPreviewInitiatedAmplitudePayload.serializer()
        // These shared Json settings decide how a null gesture is written when the payload is
        // encoded below.
        val mapperJson = AnalyticsPropertyMapper.json
        // Encode the payload with the mapper's JSON settings, then read it back as analytic properties
        val properties = Json.decodeFromString(
            CoreAnalyticPropertySerializer(serializer),
            mapperJson.encodeToString(BetslipPreviewInitiatedAmplitudePayload.serializer(), payload)
        )
        // The event name is a fixed string, and the destination list holds Amplitude alone.
        analyticsActions.track(
            AnalyticEvent(
                name = "betslip_preview_initiated",
                properties = properties,
                destinations = listOf(
                    CoreAnalyticsDestination.AMPLITUDE
                )
            )
        )
    }
}
