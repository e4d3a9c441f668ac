/*
 * Declares a single-operation contract that combines a selection with its limits, stake, market,
 * event and applied offer into one SelectionStakeState.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer

interface CalculateSelectionStakeState {
    /**
     * Being an operator invoke, an instance is called like a function; every argument is nullable,
     * so implementations must still return a state when any input is missing.
     */
    operator fun invoke(
        selection: SelectionData?,
        limitData: SelectionLimitData?,
        stake: SelectionStake?,
        marketData: MarketData?,
        eventData: SportingEventData?,
        appliedBetOffer: AppliedBetOffer?
    ): SelectionStakeState
}
