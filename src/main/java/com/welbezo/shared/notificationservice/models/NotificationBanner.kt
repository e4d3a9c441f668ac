/*
 * Represents the global banner as either a notification to show or no notification; each case's
 * itemType comes from buildType applied to its own class.
 */
package com.welbezo.shared.notificationservice.models

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class NotificationBanner(val itemType: String) {
    @Serializable
    data class NotificationAvailable(val notification: Notification) : NotificationBanner(buildType(NotificationAvailable::class))

    @Serializable
    data object NoNotification : NotificationBanner(buildType(NoNotification::class)) {
        override fun toString(): String = "NoNotification"
    }
}
