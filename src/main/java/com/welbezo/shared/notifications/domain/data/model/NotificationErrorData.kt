/*
 * Serializable error payload carrying an optional notification setting id, which may be null.
 */
package com.welbezo.shared.notifications.domain.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationErrorData(
    val errorId: NotificationSettingId?,
)
