/*
 * Records that bet placement has started. It maps the caller's data into the serializable payload,
 * turns that payload into an event property map through a JSON round trip, and sends an
 * AnalyticEvent named "bet_placement_started" through the injected AnalyticsActions. The class
 * keeps no state besides that dependency, so each invoke call is independent.
 */
package com.welbezo.shared.betslip.analytics.placementstarted

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.placementstarted.model.BetPlacementStartedAnalyticsData
import com.welbezo.shared.betslip.analytics.placementstarted.payload.BetPlacementStartedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

internal class DefaultTrackBetPlacementStartedUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackBetPlacementStartedUseCase {

    override operator fun invoke(data: BetPlacementStartedAnalyticsData) {
        // The placement location is reduced here to the is_quick_bet and is_blitz_bet flags, so
        // the raw location is not part of the event.
        val payload = BetPlacementStartedAmplitudePayload.fromData(input = data)
        // The Json instance that encodes the payload is built on every call, set up with
        // AnalyticsPropertyMapper.
        val json = BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper)
        // Payload is encoded to a JSON tree, then decoded into a flat property map
        val eventProperties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(BetPlacementStartedAmplitudePayload.serializer()),
            json.encodeToJsonElement(BetPlacementStartedAmplitudePayload.serializer(), payload),
        )
        // The destination list has a single entry, so this event is sent to Amplitude only.
        analyticsActions.track(
            event = AnalyticEvent(
                "bet_placement_started",
                eventProperties,
                listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
