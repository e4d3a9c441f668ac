/*
 * Input for the promo-selected event: the offer's metadata plus which way the toggle moved.
 */
package com.welbezo.shared.betslip.analytics.promoselected.model

import com.welbezo.shared.betslip.core.domain.analytics.models.VisibleOfferAnalyticsData

data class PromoSelectedAnalyticsData(
    val metadata: VisibleOfferAnalyticsData,
    val customerTogglingOn: Boolean,
)
