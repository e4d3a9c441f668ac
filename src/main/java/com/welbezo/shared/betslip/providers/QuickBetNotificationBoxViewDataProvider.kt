/*
 * Quick-bet counterpart of WagerButtonNotificationBoxViewDataProvider, taking the same wager
 * button state and placement errors.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

public interface QuickBetNotificationBoxViewDataProvider {
    /**
     * Adds the optional stake, parlay item and quick-bet selection on top of those inputs, and
     * returns a notification box or null.
     */
    public operator fun invoke(
        wagerButtonState: WagerButtonState,
        placementErrors: List<BetPlacementErrorData>,
        selectionStake: SelectionStake?,
        parlayItemData: ParlayItemData?,
        quickBetSelectionData: QuickBetSelectionData?,
    ): NotificationBoxViewData?
}
