/*
 * Sends one analytics event, loyalty_marketplace_offer_submitted, to Amplitude with the offer type
 * as its only property.
 */
package com.welbezo.shared.fancash.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackMarketplaceOfferSubmittedUseCase(
    private val analyticsActions: AnalyticsActions
): TrackMarketplaceOfferSubmittedUseCase {
    /**
     * The origin argument is reported under the type_of_marketplace_offer key as a plain string.
     */
    override fun invoke(origin: String) {
        analyticsActions.track(
            AnalyticEvent(
                name = "loyalty_marketplace_offer_submitted",
                properties = mapOf(
                    "type_of_marketplace_offer" to CoreAnalyticProperty.createString(origin)
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
