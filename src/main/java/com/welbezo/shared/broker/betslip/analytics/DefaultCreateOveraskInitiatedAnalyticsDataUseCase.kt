package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.overaskinitiated.model.OveraskInitiatedAnalyticsData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData

class DefaultCreateOveraskInitiatedAnalyticsDataUseCase : CreateOveraskInitiatedAnalyticsDataUseCase {
    /**
     * betWager is the numeric sum of every item's wager, 0.0 for an empty list.
     */
    override operator fun invoke(data: BetPlacementDomainData) = OveraskInitiatedAnalyticsData(
        location = data.location,
        betTicketCount = data.bets.size,
        betWager = data.bets.sumOf { it.bet.betStake.wager }
    )
}
