/*
 * Lists the colour and severity choices for a notification icon, with NONE for no icon.
 */
package com.welbezo.shared.commonui.components.notification

enum class NotificationIcon {
    GREEN,
    ORANGE,
    RED,
    RED_WARNING,
    RED_ERROR,
    BLUE,
    NONE
}
