package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.betplaced.model.BetPartType
import com.welbezo.shared.betslip.analytics.placementstarted.model.BetPlacementStartedAnalyticsData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData

class DefaultCreateBetPlacementStartedDataUseCase : CreateBetPlacementStartedDataUseCase {
    /**
     * betType is STRAIGHT only for exactly one bet, so an empty list also reports PARLAY.
     * afRevenue is the summed wager as text, for example "15.0" for 10 and 5.
     */
    override operator fun invoke(data: BetPlacementDomainData) = BetPlacementStartedAnalyticsData(
        betPlacementLocation = data.location,
        numberOfBets = data.bets.size,
        betType = if (data.bets.size == 1) BetPartType.STRAIGHT else BetPartType.PARLAY,
        afRevenue = data.bets.sumOf { it.bet.betStake.wager }.toString()
    )
}
