/*
 * Tracks a bet placement odds comparison event. The input data becomes a serializable payload and
 * is encoded to JSON with the mapper-configured Json. It is then decoded into properties through
 * CoreAnalyticPropertySerializer and sent through AnalyticsActions under the name
 * bet_placement_odds_comparison.
 */
package com.welbezo.shared.betslip.analytics.betplacementoddscomparison

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.model.BetPlacementOddsComparisonAnalyticsData
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.payload.BetPlacementOddsComparisonAnalyticsDataPayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

internal class DefaultTrackBetPlacementOddsComparisonUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackBetPlacementOddsComparisonUseCase {
    /**
     * A new payload, serializer and Json instance are created on every call, and each call tracks
     * exactly one event.
     */
    override fun invoke(data: BetPlacementOddsComparisonAnalyticsData) {
        val payload = BetPlacementOddsComparisonAnalyticsDataPayload.fromData(data)
        val payloadSerializer = BetPlacementOddsComparisonAnalyticsDataPayload.serializer()
        val json = BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper)
        // Encode the payload to JSON, then decode it back as flat analytics properties
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(payloadSerializer),
            json.encodeToJsonElement(BetPlacementOddsComparisonAnalyticsDataPayload.serializer(), payload),
        )
        // The event names DATADOG as its destination and passes it as a single value, whereas the
        // error event passes a one-element list holding AMPLITUDE.
        analyticsActions.track(
            AnalyticEvent(
                "bet_placement_odds_comparison",
                properties,
                CoreAnalyticsDestination.DATADOG,
            ),
        )
    }
}
