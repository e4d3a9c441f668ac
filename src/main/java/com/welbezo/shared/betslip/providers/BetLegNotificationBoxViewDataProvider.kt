/*
 * Declares a function that turns a bet leg's placement errors and its optional selection stake
 * into nullable notification box view data.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

interface BetLegNotificationBoxViewDataProvider {
    operator fun invoke(
        placementErrors: List<BetPlacementErrorData>,
        selectionStake: SelectionStake?
    ): NotificationBoxViewData?
}
