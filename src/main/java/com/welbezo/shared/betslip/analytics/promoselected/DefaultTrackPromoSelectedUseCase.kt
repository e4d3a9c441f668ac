/*
 * Records a "promo_selected" analytics event when a betslip promo is toggled, sent only to
 * Amplitude. The caller's data becomes a payload, which is serialized to a JSON element and read
 * back as the event's properties before the event is handed to the injected tracker.
 */
package com.welbezo.shared.betslip.analytics.promoselected

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.promoselected.model.PromoSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.promoselected.payload.PromoSelectedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.android.betslip.components.BetslipStringHelpers
import kotlinx.serialization.json.Json

class DefaultTrackPromoSelectedUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackPromoSelectedUseCase {
    override fun invoke(data: PromoSelectedAnalyticsData) = analyticsActions.track(
        event = AnalyticEvent(
            name = "promo_selected",
            // Encode the payload with the mapper's JSON, then decode that element into analytics properties
            properties = Json.decodeFromJsonElement(
                CoreAnalyticPropertySerializer(PromoSelectedAmplitudePayload.serializer()),
                BetslipStringHelpers.propertyJson(AnalyticsPropertyMapper).encodeToJsonElement(
                    PromoSelectedAmplitudePayload.serializer(),
                    PromoSelectedAmplitudePayload.fromData(data),
                ),
            ),
            destinations = listOf(
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        ),
    )
}
