/*
 * Sends a "quickbet_initiated" analytics event to Amplitude. The incoming data is turned into a
 * payload, encoded to a JSON tree with the analytics JSON config, and then decoded back into event
 * properties. Those properties are handed to the injected analytics actions.
 */
package com.welbezo.shared.Quickbet.analytics.quickbetinitiated

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.quickbetinitiated.model.QuickbetInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.quickbetinitiated.payload.QuickbetInitiatedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackQuickbetInitiated(
    private val analyticsActions: AnalyticsActions
) : TrackQuickbetInitiatedUseCase {
    override fun invoke(data: QuickbetInitiatedAnalyticsData) {
        val payload = QuickbetInitiatedAmplitudePayload.fromData(data)
        // This serializer is used only to wrap CoreAnalyticPropertySerializer for the decode step;
        // the encode call below fetches its own instance of the same serializer.
        val serializer = QuickbetInitiatedAmplitudePayload.serializer()
        val json = BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper)
        // Encode the payload with the analytics JSON config, then read it back as a property map
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(serializer),
            json.encodeToJsonElement(QuickbetInitiatedAmplitudePayload.serializer(), payload)
        )
        // The event lists Amplitude as its only destination, so other destinations do not receive
        // it. Its properties are exactly the map produced by the decode step above.
        analyticsActions.track(
            AnalyticEvent(
                "quickbet_initiated",
                properties,
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
