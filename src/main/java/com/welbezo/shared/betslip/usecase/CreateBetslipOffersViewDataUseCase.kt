/*
 * Declares a callable use case that builds BetslipOffersViewData for one selection from offer
 * visibility data, with odds and a bet placement error as optional inputs.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

//Creates data needed to display offers for a specific selection
interface CreateBetslipOffersViewDataUseCase {
    /**
     * Odds and error data default to null, so callers may pass only visibility and selection ID.
     */
    operator fun invoke(
        offersVisibilityViewData: OffersVisibilityViewData,
        selectionID: String,
        odds: OddsData? = null,
        betPlacementErrorData: BetPlacementErrorData? = null
    ): BetslipOffersViewData
}
