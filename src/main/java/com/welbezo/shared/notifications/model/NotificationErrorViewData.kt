/*
 * Describes a notification error state: an error with an id and message, or none.
 */
package com.welbezo.shared.notifications.model

sealed class NotificationErrorViewData {
    data class Error(
        val id: String,
        val error: String
    ) : NotificationErrorViewData()

    object NoError : NotificationErrorViewData()
}
