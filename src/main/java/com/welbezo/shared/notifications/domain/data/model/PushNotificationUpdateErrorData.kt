package com.welbezo.shared.notifications.domain.data.model

/**
 * The error the notification settings state emits when a setting could not be updated.
 */
typealias PushNotificationUpdateErrorData = NotificationErrorData
