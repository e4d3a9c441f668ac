/*
 * Two-valued on/off state carried by toggle and radio switch view data.
 */
package com.welbezo.shared.notifications.model

public enum class NotificationsSwitchState {
    ENABLED,
    DISABLED,
}
