/*
 * Holds the visible offers and the expanded flag from which the see-all-promos toggle payload is
 * built.
 */
package com.welbezo.shared.betslip.analytics.seeallpromostoggled.model

import com.welbezo.shared.betslip.core.domain.analytics.models.VisibleOfferAnalyticsData

public data class SeeAllPromosToggledAnalyticsData(
    val visibleOffers: List<VisibleOfferAnalyticsData>,
    val isExpanded: Boolean,
)
