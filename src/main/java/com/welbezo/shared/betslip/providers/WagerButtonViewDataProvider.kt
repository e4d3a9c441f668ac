/*
 * Contract for building the wager button from the button state and the betslip's selections,
 * parlays and teasers.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonui.components.ButtonViewData

public interface WagerButtonViewDataProvider {
    /**
     * Also takes the quick-bet flag and the current tab index, and may return null when there is
     * no button to show.
     */
    public operator fun invoke(
        wagerButtonState: WagerButtonState,
        selections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        teasers: List<TeasersItemData>,
        isQuickBet: Boolean,
        currentTab: Int,
    ): ButtonViewData?
}
