/*
 * Holds the notifications page title and its ordered groups of switches for display.
 */
package com.welbezo.shared.notifications.model.mock

import com.welbezo.shared.notifications.model.NotificationGroupViewData

public data class NotificationsPageViewData(
    val title: String,
    val groups: List<NotificationGroupViewData>
)
