/*
 * Declares how stake input containers are built for straight, parlay and teaser bets, each from
 * that bet's data plus an optional bet placement error.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

interface StakeInputProvider {
    /**
     * Only the straight variant also receives the number of straight bets in the betslip.
     */
    fun getStraightStakeInput(
        selectionBetslipData: SelectionBetslipData,
        betPlacementError: BetPlacementErrorData?,
        totalStraightsInBetslip: Int
    ): StakeContainer

    fun getParlayStakeInput(
        parlayItemData: ParlayItemData,
        betPlacementError: BetPlacementErrorData?
    ): StakeContainer

    fun getTeaserStakeInput(
        teasersItemData: TeasersItemData,
        betPlacementError: BetPlacementErrorData?
    ): StakeContainer

}
