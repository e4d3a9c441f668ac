/*
 * Turns the toggle data into a serializable Amplitude event payload whose JSON keys come from the
 * SerialName annotations, so a property can be renamed without changing the key. fromData copies
 * the expanded flag and derives the offer count and both lists from the visible offers.
 */
package com.welbezo.shared.betslip.analytics.seeallpromostoggled.payload

import com.welbezo.shared.betslip.analytics.seeallpromostoggled.model.SeeAllPromosToggledAnalyticsData
import com.welbezo.shared.betslip.core.domain.analytics.models.VisibleOfferAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SeeAllPromosToggledAmplitudePayload(
    @SerialName("offer_count")
    val offerCount: Int,

    @SerialName("promos_ids")
    val promoIds: List<String>,

    @SerialName("promo_names")
    val promoNames: List<String>,

    @SerialName("is_expanded")
    val isExpanded: Boolean,
) {

    public companion object {

        public fun fromData(
            input: SeeAllPromosToggledAnalyticsData,
        ): SeeAllPromosToggledAmplitudePayload {
            return SeeAllPromosToggledAmplitudePayload(
                offerCount = input.visibleOffers.size,
                promoIds = input.visibleOffers.mapNotNull { it.promoId },
                promoNames = input.visibleOffers.map { it.name },
                isExpanded = input.isExpanded,
            )
        }
    }
}
