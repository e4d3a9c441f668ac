/*
 * Records a promo opt-in as two analytics events, one for each destination, both built from the
 * same promotion id and title.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.promotions.domain.actions.PromoLocation

public class DefaultTrackPromoOptInUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackPromoOptInUseCase {

    override fun trackPromoOptIn(
        promotionID: String,
        promotionTitle: String,
        promotionLocation: PromoLocation,
    ) {
        // This event goes to the FAN_FLOW destination, and its type property carries the promotion
        // title.
        val promotionOptInAnalytic = AnalyticEvent(
            "ATTEMPT_TO_CLAIM_OFFER",
            mapOf(
                "ofid" to CoreAnalyticProperty.createString(promotionID),
                "type" to CoreAnalyticProperty.createString(promotionTitle)
            ),
            listOf(CoreAnalyticsDestination.FAN_FLOW)
        )
        // This is tracked before the second event, so the two calls always reach analyticsActions
        // in this order.
        analyticsActions.track(promotionOptInAnalytic)

        // This event goes only to Amplitude and adds the selection location through analyticName.
        // Its promo_status is always the fixed enum value opted_in.
        val promotionSelectedAnalytics = AnalyticEvent(
            "promo_selected",
            mapOf(
                "promo_name" to CoreAnalyticProperty.createString(promotionTitle),
                "promo_id" to CoreAnalyticProperty.createString(promotionID),
                "promo_selected_from" to CoreAnalyticProperty.createString(promotionLocation.analyticName),
                "promo_status" to CoreAnalyticProperty.createEnum("opted_in")
            ),
            listOf(CoreAnalyticsDestination.AMPLITUDE)
        )
        analyticsActions.track(promotionSelectedAnalytics)

    }
}
