/*
 * Icon kind carried by LimitNotificationViewData.icon: orange or red alert.
 */
package com.welbezo.shared.limits.model

enum class LimitNotificationIcon {
    ORANGE_ALERT,
    RED_ALERT,
}
