/*
 * Holds the security page title and its flat, ordered list of switches.
 */
package com.welbezo.shared.notifications.model.security

import com.welbezo.shared.notifications.model.NotificationSwitchViewData

public data class SecurityPageViewData(
    val title: String,
    val switches: List<NotificationSwitchViewData>
)
