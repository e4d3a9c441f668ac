/*
 * Single-call contract for reporting that a promo was selected.
 */
package com.welbezo.shared.betslip.analytics.promoselected

import com.welbezo.shared.betslip.analytics.promoselected.model.PromoSelectedAnalyticsData

interface TrackPromoSelectedUseCase {
    operator fun invoke(data: PromoSelectedAnalyticsData)
}
