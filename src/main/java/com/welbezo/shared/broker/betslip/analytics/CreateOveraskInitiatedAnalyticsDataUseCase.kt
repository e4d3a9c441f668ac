/*
 * Contract building overask-initiated analytics data from the same placement input type that the
 * placement-started builder takes; its result is non-null.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.overaskinitiated.model.OveraskInitiatedAnalyticsData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData

interface CreateOveraskInitiatedAnalyticsDataUseCase {
    operator fun invoke(data: BetPlacementDomainData): OveraskInitiatedAnalyticsData
}
