/*
 * An offer sent to the promo analytics callbacks. promoId may be null, but name is always present.
 */
package com.welbezo.shared.betslip.core.domain.analytics.models

data class VisibleOfferAnalyticsData(
    val promoId: String?,
    val name: String,
)
