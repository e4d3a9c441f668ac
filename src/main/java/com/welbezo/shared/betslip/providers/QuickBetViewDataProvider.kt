/*
 * Contract for building the quick-bet view data from the current quick-bet selection, the betslip
 * selections, parlays, a placement error and the wager button state. It also exposes lists of
 * wager and increment amounts plus a builder for the increment preview button.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

public interface QuickBetViewDataProvider {
    public val wagerValues: List<Float>

    public val incrementValues: List<Float>

    /**
     * Accepts a null increment value, and still always returns a button.
     */
    public fun getIncrementPreviewButtonViewData(incremendValue: Float?): ButtonViewData

    /**
     * Suspending, so it must run in a coroutine; returns null when no quick-bet view data is
     * produced. isPlacingBet defaults to false and offers to null. The wager button is not built
     * here but through createWagerButton, which receives the selections, parlays and button state,
     * so each caller decides how that button is made.
     */
    public suspend operator fun invoke(
        currentQuickBetSelectionData: QuickBetSelectionData?,
        betslipSelections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        betPlacementErrorData: BetPlacementErrorData?,
        wagerButtonState: WagerButtonState,
        actionState: BetslipActionState,
        isPlacingBet: Boolean = false,
        offers: BetOffers? = null,
        createWagerButton: (
            betslipSelections: List<SelectionBetslipData>,
            parlays: List<ParlayItemData>,
            wagerButtonState: WagerButtonState
        ) -> ButtonViewData?,
    ): QuickBetViewData?
}
