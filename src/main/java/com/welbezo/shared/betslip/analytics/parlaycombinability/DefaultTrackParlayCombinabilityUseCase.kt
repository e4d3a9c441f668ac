/*
 * Turns one parlay combinability result into a flat property map and sends it as a single
 * analytics event. The input is first wrapped in a DataDog payload. That payload is encoded to
 * JSON with the Json instance from BetslipStringHelpers.getDefaultJsonFrom. It is then decoded
 * with the default Json through CoreAnalyticPropertySerializer before tracking.
 */
package com.welbezo.shared.betslip.analytics.parlaycombinability

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.parlaycombinability.model.ParlayCombinabilityAnalyticsData
import com.welbezo.shared.betslip.analytics.parlaycombinability.payload.ParlayCombinabilityDataDogPayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackParlayCombinabilityUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackParlayCombinabilityUseCase {

    override fun invoke(data: ParlayCombinabilityAnalyticsData) {
        // Event properties come from this payload, not from data directly, so a field must be
        // carried into the payload to be tracked.
        val dataDogPayload = ParlayCombinabilityDataDogPayload.fromData(
            data
        )

        // Encode the payload to JSON, then decode it back into a flat analytics property map
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(ParlayCombinabilityDataDogPayload.Companion.serializer()),
            BetslipStringHelpers.getDefaultJsonFrom(
                AnalyticsPropertyMapper
            ).encodeToJsonElement(
                ParlayCombinabilityDataDogPayload.Companion.serializer(),
                dataDogPayload
            )
        )

        // Each invocation calls track once, under the name parlay_combinability, with DATADOG as
        // the only destination.
        analyticsActions.track(
            AnalyticEvent(
                "parlay_combinability",
                properties,
                listOf(CoreAnalyticsDestination.DATADOG)
            )
        )
    }
}
