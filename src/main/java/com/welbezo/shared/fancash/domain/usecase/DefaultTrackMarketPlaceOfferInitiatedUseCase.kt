/*
 * Sends one analytics event, loyalty_marketplace_offer_initiated, to Amplitude with the fan id,
 * the offer type and the available FanCash balance.
 */
package com.welbezo.shared.fancash.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.sanitizedAmount

class DefaultTrackMarketPlaceOfferInitiatedUseCase(
    private val analyticsActions: AnalyticsActions
): TrackMarketPlaceOfferInitiatedUseCase {
    /**
     * origin is sent as the offer type string, and only balance goes through sanitizedAmount
     * before it becomes a decimal property.
     */
    override fun invoke(balance: String, origin: String, fanId: String) {
        analyticsActions.track(
            AnalyticEvent(
                name = "loyalty_marketplace_offer_initiated",
                properties = mapOf(
                    "fan_id" to CoreAnalyticProperty.createString(fanId),
                    "type_of_marketplace_offer" to CoreAnalyticProperty.createString(origin),
                    "fancash_balance_available" to CoreAnalyticProperty.createDecimal(balance.sanitizedAmount),
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
