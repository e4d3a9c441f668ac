package com.welbezo.shared.notifications.model

/**
 * A notification group
 * @param title Name of the notification group
 * @param description Optional subtitle describing the notification group
 * @param switches list of the notification toggle switches
 */
data class NotificationGroupViewData(
    val title: String,
    val description: String?,
    val switches: List<NotificationSwitchViewData>
)
