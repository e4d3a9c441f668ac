/*
 * Enumerates the two control kinds a setting can use: toggle or radio.
 */
package com.welbezo.shared.notifications.domain.data.model

enum class NotificationSettingType {
    TOGGLE_SWITCH,
    RADIO
}
