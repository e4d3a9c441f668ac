/*
 * Enumerates the three section categories a notification setting can belong to.
 */
package com.welbezo.shared.notifications.domain.data.model

enum class NotificationSettingSection {
    EMAILS,
    EMAIL_FREQUENCY,
    DATA_SHARING
}
