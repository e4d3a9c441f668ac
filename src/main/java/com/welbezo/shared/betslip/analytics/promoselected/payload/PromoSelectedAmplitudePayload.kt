/*
 * Defines the flat property set sent with the promo-selected event, with its snake_case keys fixed
 * by the SerialName annotations.
 */
package com.welbezo.shared.betslip.analytics.promoselected.payload

import com.welbezo.shared.betslip.analytics.promoselected.model.PromoSelectedAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PromoSelectedAmplitudePayload(
    @SerialName("promo_id") val promoId: String?,
    @SerialName("promo_name") val promoName: String,
    @SerialName("promo_selected_from") val promoSelectedFrom: String,
    @SerialName("promo_interaction_type") val promoInteractionType: String,
) {
    companion object {
        /**
         * Copies the id and name from the offer metadata, always reports "Betslip" as the source,
         * and maps the toggle direction: true gives "apply_toggle_tap" and false gives
         * "unapply_toggle_tap". Because promoId is nullable, an offer without an id passes null
         * through.
         */
        fun fromData(input: PromoSelectedAnalyticsData) = PromoSelectedAmplitudePayload(
            promoId = input.metadata.promoId,
            promoName = input.metadata.name,
            promoSelectedFrom = "Betslip",
            promoInteractionType = if (input.customerTogglingOn) "apply_toggle_tap" else "unapply_toggle_tap",
        )
    }
}
