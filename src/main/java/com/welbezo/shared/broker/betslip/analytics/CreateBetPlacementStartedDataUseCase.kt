/*
 * Contract turning bet placement domain data into placement-started analytics data, using only the
 * placement input and no placement result.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.placementstarted.model.BetPlacementStartedAnalyticsData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData

interface CreateBetPlacementStartedDataUseCase {
    operator fun invoke(data: BetPlacementDomainData): BetPlacementStartedAnalyticsData
}
