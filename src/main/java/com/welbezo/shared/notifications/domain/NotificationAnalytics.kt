package com.welbezo.shared.notifications.domain

/**
 * Receives notification setting toggles, keyed by the setting id string and the new on/off state.
 */
interface NotificationAnalytics {

    // Track notification settings changes
    fun trackNotificationSettingChanged(id: String, isEnabled: Boolean)
}
