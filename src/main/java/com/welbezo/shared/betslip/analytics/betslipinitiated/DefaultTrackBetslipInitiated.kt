/*
 * Records a betslip-initiated analytics event. The incoming data is copied into the serializable
 * payload, encoded to a JSON element, decoded back as analytics properties through the core
 * property serializer, and passed to the injected analytics actions. The event names Amplitude as
 * its only destination.
 */
package com.welbezo.shared.betslip.analytics.betslipinitiated

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betslipinitiated.model.BetslipInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.betslipinitiated.payload.BetslipInitiatedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackBetslipInitiated(
    private val analyticsActions: AnalyticsActions,
) : TrackBetslipInitiatedUseCase {

    override fun invoke(data: BetslipInitiatedAnalyticsData) {
        // The field values stay the same; only the serial names used as property keys change.
        val payload = BetslipInitiatedAmplitudePayload.fromData(data)
        // Only the encoding step uses this helper-built instance, while the decode below uses
        // Json.Default.
        val json = BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper)
        // Turn the payload into analytics properties through its JSON form.
        val properties = Json.Default.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(BetslipInitiatedAmplitudePayload.serializer()),
            json.encodeToJsonElement(BetslipInitiatedAmplitudePayload.serializer(), payload),
        )
        // The event name and the payload's serial names are the keys that reach the destination,
        // so renaming either changes the tracked data.
        analyticsActions.track(
            AnalyticEvent(
                "betslip_initiated",
                properties,
                listOf(CoreAnalyticsDestination.AMPLITUDE),
            )
        )
    }
}
