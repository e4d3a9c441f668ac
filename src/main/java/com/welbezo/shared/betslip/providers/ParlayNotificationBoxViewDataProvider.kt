/*
 * Builds a non-null notification box for one parlay item, given the nonCombinableLegsSize count
 * supplied by the caller.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

public interface ParlayNotificationBoxViewDataProvider {
    public operator fun invoke(
        parlayItem: ParlayItemData,
        nonCombinableLegsSize: Int,
    ): NotificationBoxViewData
}
