/*
 * Contract that DefaultWagerButtonNotificationBoxViewDataProvider implements: it maps the wager
 * button state and the placement errors to a single notification box, or null.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

public interface WagerButtonNotificationBoxViewDataProvider {
    public operator fun invoke(
        wagerButtonState: WagerButtonState,
        placementErrors: List<BetPlacementErrorData>,
    ): NotificationBoxViewData?
}
