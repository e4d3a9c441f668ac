/*
 * Groups a title, a notification box and a required finish button carrying a
 * LightningBetsInputAction, with no field nullable.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

data class LightningBetsWagerErrorViewData(
    val title: TextItemViewData,
    val notificationBoxViewData: NotificationBoxViewData,
    val finishButton: ButtonWithAction<LightningBetsInputAction>,
)
