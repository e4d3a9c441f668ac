package com.welbezo.shared.notifications.domain

/**
 * Trackable notification settings to update on Amplitude's front end.
 */
internal enum class NotificationSetting(val settingName: String) {
    /**
     * settingName is sent as the notification_type property, so renaming it changes the reported
     * analytics values.
     */
    PUSH_NOTIFICATIONS(settingName = "push_notifications"),
    LOGIN_ALERTS(settingName = "login_alerts"),
    MARKETING_EMAILS(settingName = "marketing_emails"),
}
