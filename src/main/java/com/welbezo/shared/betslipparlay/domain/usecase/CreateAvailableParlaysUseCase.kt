/*
 * Declares the contract that turns betslip selections and streamed parlay offers into the parlay
 * items shown on the betslip.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

interface CreateAvailableParlaysUseCase {

    /**
     * Combines selections, available parlays, stored stakes, the previous parlay items and
     * optional account offers into a single ParlayData result.
     */
    suspend operator fun invoke(
        selections: List<SelectionBetslipData>,
        parlays: List<AvailableParlay>,
        stakes: List<SelectionStake>,
        currentParlays: List<ParlayItemData>,
        offers: OffersData?
    ): ParlayData

}
