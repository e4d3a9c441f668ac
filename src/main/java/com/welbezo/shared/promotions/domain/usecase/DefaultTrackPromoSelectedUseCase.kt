/*
 * Turns one promotion selection into two analytics events sent through the injected
 * AnalyticsActions. First comes "promo_selected", sent to the AMPLITUDE destination with the
 * promotion's title, id, origin tab and opt-in status. Then comes "VIEW_OFFER", sent to the
 * FAN_FLOW destination with the promotion's id and title. Each call tracks both events in that
 * order, and no state is kept between calls.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.actions.PromoLocation
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

class DefaultTrackPromoSelectedUseCase constructor(
    private val analyticsActions: AnalyticsActions
): TrackPromoSelectedUseCase {
    /**
     * Track promo selection
     * @param promo the selected promotion
     * @param tab the location the promotion was selected from
     */
    override fun trackPromoSelected(promo: PromotionItemDomainData, tab: PromoLocation) {
        val properties = mutableMapOf<String, CoreAnalyticProperty>()
        // A null title is sent as an empty string, so the promo_name key is always present.
        properties["promo_name"] = CoreAnalyticProperty.createString(promo.title ?: "")
        properties["promo_id"] = CoreAnalyticProperty.createString(promo.promotionID)
        properties["promo_selected_from"] = CoreAnalyticProperty.createString(tab.analyticName)

        //Here we are hard coding the event for "promo_status" into opted_in or not_opted_in
        val status = if (promo.status == PromotionItemOptInStatus.OPTED_IN) "opted_in" else "not_opted_in"
        // Unlike the other properties, the status is sent as an enum property.
        properties["promo_status"] = CoreAnalyticProperty.createEnum(status)

        val event = AnalyticEvent(
            name = "promo_selected",
            properties = properties,
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
        )
        // This event is tracked before the second event's properties are built.
        analyticsActions.track(event = event)

        // Secondary VIEW_OFFER event sent to FanFlow
        val properties2 = mutableMapOf<String, CoreAnalyticProperty>()
        properties2["ofid"] = CoreAnalyticProperty.createString(promo.promotionID)
        // The title goes under the key "type", with a null title mapped to an empty string as
        // above.
        properties2["type"] = CoreAnalyticProperty.createString(promo.title ?: "")

        val event2 = AnalyticEvent(
            name = "VIEW_OFFER",
            properties = properties2,
            destinations = listOf(CoreAnalyticsDestination.FAN_FLOW)
        )
        analyticsActions.track(event = event2)
    }
}
