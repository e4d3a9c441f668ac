/*
 * Pairs view data for a bet's offers with analytics data about the visible offers, held as two
 * separate lists.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.analytics.models.VisibleOfferAnalyticsData
import com.welbezo.shared.feature.betslip.core.models.BetslipOfferViewData

public data class BetOffersSection(
    val offersViewData: List<BetslipOfferViewData>,
    val offersAnalyticsData: List<VisibleOfferAnalyticsData>
)
