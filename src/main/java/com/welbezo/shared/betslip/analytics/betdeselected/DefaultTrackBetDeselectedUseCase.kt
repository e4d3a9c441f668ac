/*
 * Turns bet-deselected analytics data into one event named bet_deselected. The data is mapped to a
 * payload and encoded to a JSON element with the Json obtained from the analytics property mapper.
 * It is then decoded into event properties through a property serializer wrapping the payload
 * serializer, and the injected analytics actions track the event.
 */
package com.welbezo.shared.betslip.analytics.betdeselected

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betdeselected.model.BetDeselectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betdeselected.payload.BetDeselectedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackBetDeselectedUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackBetDeselectedUseCase {

    /**
     * Each call builds and tracks exactly one event, and nothing is cached between calls.
     */
    override operator fun invoke(data: BetDeselectedAnalyticsData) {
        val payload = BetDeselectedAmplitudePayload.fromData(data)
        val serializer = BetDeselectedAmplitudePayload.serializer()
        val mapperJson = BetslipStringHelpers.getJson(AnalyticsPropertyMapper)
        // Encode the payload with the mapper's Json, then decode it into a property map
        val properties = Json.Default.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(serializer),
            mapperJson.encodeToJsonElement(BetDeselectedAmplitudePayload.serializer(), payload),
        )
        // Amplitude is the event's only listed destination.
        analyticsActions.track(
            AnalyticEvent(
                "bet_deselected",
                properties,
                listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
