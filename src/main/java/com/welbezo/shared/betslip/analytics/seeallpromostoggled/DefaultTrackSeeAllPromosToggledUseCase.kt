/*
 * Reports a see-all-promos toggle as an analytics event sent only to Amplitude. invoke maps the
 * input data to a payload and encodes that payload to a JSON element with the betslip analytics
 * Json configuration. It then decodes the element into event properties through
 * CoreAnalyticPropertySerializer and passes the finished event to AnalyticsActions.track.
 */
package com.welbezo.shared.betslip.analytics.seeallpromostoggled

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.seeallpromostoggled.model.SeeAllPromosToggledAnalyticsData
import com.welbezo.shared.betslip.analytics.seeallpromostoggled.payload.SeeAllPromosToggledAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

internal class DefaultTrackSeeAllPromosToggledUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackSeeAllPromosToggledUseCase {

    /**
     * Runs synchronously and returns nothing; the actual tracking is left entirely to
     * analyticsActions.
     */
    override operator fun invoke(data: SeeAllPromosToggledAnalyticsData) {
        val payload = SeeAllPromosToggledAmplitudePayload.fromData(data)
        val serializer = SeeAllPromosToggledAmplitudePayload.serializer()
        // Encoding uses this configured instance, while the decoding step below uses the default
        // Json.
        val json = BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper)
        // Encode the payload to a JSON element, then decode it into the analytics property map
        val properties = Json.decodeFromJsonElement(
            CoreAnalyticPropertySerializer(serializer),
            json.encodeToJsonElement(SeeAllPromosToggledAmplitudePayload.serializer(), payload)
        )
        // The event name and the Amplitude-only destination stay the same for every call, whatever
        // the input.
        analyticsActions.track(
            AnalyticEvent(
                "betslip_promos_tapped",
                properties,
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
