/*
 * Icons a banner can show; Notification.icon holds one of these.
 */
package com.welbezo.shared.notificationservice.models

enum class NotificationIcon {
    EXCLAMATION,
    LOCATION,
}
