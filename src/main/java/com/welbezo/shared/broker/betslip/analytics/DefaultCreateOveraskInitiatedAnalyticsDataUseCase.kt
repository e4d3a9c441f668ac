package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.overaskinitiated.model.OveraskInitiatedAnalyticsData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData

class DefaultCreateOveraskInitiatedAnalyticsDataUseCase : CreateOveraskInitiatedAnalyticsDataUseCase {
    /**
     * wager is the numeric sum of every item's wager, 0.0 for an empty list.
     */
    override operator fun invoke(data: BetPlacementDomainData) = OveraskInitiatedAnalyticsData(
        betPlacementLocation = data.location,
        numberOfBets = data.bets.size,
        wager = data.bets.sumOf { it.bet.betStake.wager }
    )
}
