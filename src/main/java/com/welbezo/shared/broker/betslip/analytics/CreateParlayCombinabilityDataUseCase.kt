/*
 * Contract converting parlay combinability data from the betslip drivers package into its
 * analytics model; its result is never null.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.parlaycombinability.model.ParlayCombinabilityAnalyticsData
import com.welbezo.shared.betslip.core.domain.drivers.ParlayCombinabilityData

interface CreateParlayCombinabilityDataUseCase {
    operator fun invoke(data: ParlayCombinabilityData): ParlayCombinabilityAnalyticsData
}
