/*
 * Serializable holder for notification items; an absent field decodes as an empty list.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationViewData(
    val notifications: List<NotificationItemViewData> = emptyList()
)
