/*
 * Records a link-navigation tap as the analytics event "link_navigation_tapped". The caller's data
 * is copied into the serializable payload, encoded to a JSON element, decoded back into analytic
 * properties and passed to analyticsActions.track, addressed only to the Amplitude destination.
 */
package com.welbezo.shared.betslip.analytics.linknavigationtapped

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.linknavigationtapped.model.LinkNavigationTappedAnalyticsData
import com.welbezo.shared.betslip.analytics.linknavigationtapped.payload.LinkNavigationTappedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackLinkNavigationTappedUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackLinkNavigationTappedUseCase {
    override fun invoke(data: LinkNavigationTappedAnalyticsData) {
        // The copy into the payload is what brings in the navigated_from and navigated_to key
        // names from its @SerialName annotations.
        val payload = LinkNavigationTappedAmplitudePayload.fromData(data)
        // This Json is built on each call and used only for encoding, while the decode step below
        // uses the default Json instance.
        val json = BetslipStringHelpers.mapperJson(AnalyticsPropertyMapper)

        // Encode the payload with the mapper's Json, then decode it into analytic properties
        analyticsActions.track(
            AnalyticEvent(
                name = "link_navigation_tapped",
                properties = Json.decodeFromJsonElement(
                    CoreAnalyticPropertySerializer(LinkNavigationTappedAmplitudePayload.serializer()),
                    json.encodeToJsonElement(LinkNavigationTappedAmplitudePayload.serializer(), payload)
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
