/*
 * Contract for reporting a named analytics event about a given Notification.
 */
package com.welbezo.shared.notificationservice.usecase

import com.welbezo.shared.notificationservice.models.Notification

interface GlobalNotificationBannerAnalyticUseCase {
    operator fun invoke(eventName: String, notification: Notification)
}
