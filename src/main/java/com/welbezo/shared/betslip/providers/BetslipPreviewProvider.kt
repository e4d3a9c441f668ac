/*
 * Declares a suspending builder of betslip preview view data from the betslip selections, parlays
 * and action state. It can also take optional quick bet selection data and bet animation states
 * keyed by string.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.models.domain.betslip.BetAnimationState

interface BetslipPreviewProvider {
    /**
     * Callers that omit the optional arguments get no quick bet selection, a bet amount of 10.0
     * and an empty animation map.
     */
    suspend operator fun invoke(
        betslipSelections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        actionState: BetslipActionState,
        currentQuickBetSelectionData: QuickBetSelectionData? = null,
        betAmount: Double = 10.0,
        betAnimationsMap: Map<String, BetAnimationState> = emptyMap()
    ): BetslipPreviewViewData
}
