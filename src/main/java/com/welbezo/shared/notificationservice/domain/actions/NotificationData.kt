/*
 * Immutable notification payload sent through the repository; duration is SHORT unless given.
 */
package com.welbezo.shared.notificationservice.domain.actions

data class NotificationData(
    val id: String,
    val title: String,
    val description: String,
    val level: NotificationLevel,
    val action: NotificationDataAction,
    val duration: NotificationDuration = NotificationDuration.SHORT,
)
