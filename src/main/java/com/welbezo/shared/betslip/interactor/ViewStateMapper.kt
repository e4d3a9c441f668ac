/*
 * Adapts the interactor's wagerButtonViewDataProvider into a three-argument function of
 * selections, parlays and wager-button state, fixing the quick-bet context: no teasers, isQuickBet
 * true and tab 0.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.commonui.components.ButtonViewData

/**
 * Implementing Function3 lets an instance be passed wherever a matching three-argument function is
 * expected.
 */
internal class ViewStateMapper(private val interactor: DefaultBetslipInteractor) :
    Function3<
        List<SelectionBetslipData>,
        List<ParlayItemData>,
        WagerButtonState,
        ButtonViewData?,
    > {
    /**
     * Returns the provider's result as is, so callers must handle null.
     */
    override fun invoke(
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        wagerButtonState: WagerButtonState,
    ): ButtonViewData? = interactor.wagerButtonViewDataProvider(
        wagerButtonState = wagerButtonState,
        selections = selections,
        parlays = parlays,
        teasers = emptyList(),
        isQuickBet = true,
        currentTab = 0,
    )
}
