/*
 * Declares a stake recalculation for one selection from its odds, limits and current stake, taking
 * account of the applied and previous bet offers.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer

interface UpdateSelectionStakeUseCase {
    /**
     * The overload taking the full selection may return null, while the id overload always returns
     * a stake; previousBetOffer defaults to null in both.
     */
    operator fun invoke(
        selection: SelectionData,
        oddsData: OddsData,
        limitData: SelectionLimitData,
        currentStake: SelectionStake,
        appliedBetOffer: AppliedBetOffer?,
        previousBetOffer: AppliedBetOffer? = null
    ): SelectionStake?

    operator fun invoke(
        selectionId: String,
        oddsData: OddsData,
        limitData: SelectionLimitData,
        currentStake: SelectionStake,
        appliedBetOffer: AppliedBetOffer?,
        previousBetOffer: AppliedBetOffer? = null
    ): SelectionStake
}
