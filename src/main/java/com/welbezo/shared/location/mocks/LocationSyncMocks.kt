/*
 * Supplies one fixed sample of the lock-screen view data, showing the in-New-Jersey message with
 * P1 typography and a fixed text color.
 */
package com.welbezo.shared.location.mocks

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.location.model.LocationConstants
import com.welbezo.shared.location.model.LocationSyncLockScreenViewData

object LocationSyncMocks {
    /**
     * Created once on the object's first use, so every reader gets the same instance.
     */
    val locationSyncData = LocationSyncLockScreenViewData(
        htmlText = TextItemViewData(
            text = LocationConstants.IN_NJ,
            typography = Typography.P1,
            textColor = "#BFFFFFFF"
        )
    )
}
