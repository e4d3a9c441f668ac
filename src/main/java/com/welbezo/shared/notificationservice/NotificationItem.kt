/*
 * Models a notification item; its only variant pairs box view data with a duration choice.
 */
package com.welbezo.shared.notificationservice

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

sealed class NotificationItem {
    data class NotificationBox(
        val viewData: NotificationBoxViewData,
        val duration: NotificationItemDuration
    ) : NotificationItem()
}
