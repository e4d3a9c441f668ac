/*
 * Pairs one notification setting id with whether that setting is switched on.
 */
package com.welbezo.shared.notifications.domain.data.model

data class NotificationDomainData(
    val id: NotificationSettingId,
    val isEnabled: Boolean,
)
