/*
 * Holds notification settings and the latest notification error in two MutableStateFlows that
 * start at null and go straight to observers. Each setter overwrites the current value, so
 * collectors see every change, and a null settings list means nothing has been loaded yet.
 */
package com.welbezo.shared.notifications.domain.repository

import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.NotificationErrorData
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultNotificationsDataRepository : NotificationsDataRepository {
    private var notificationsErrorFlow = MutableStateFlow<NotificationErrorData?>(null)
    private var notificationFlow = MutableStateFlow<List<NotificationDomainData>?>(null)

    override fun observeNotificationErrors() = notificationsErrorFlow
    override fun observeNotificationSettings() =
        notificationFlow

    /**
     * Any stored list counts as loaded, even an empty one.
     */
    override fun areNotificationSettingsLoaded() = notificationFlow.value != null

    override fun getNotificationSettings() = notificationFlow.value

    override fun setNotificationError(value: NotificationErrorData) {
        notificationsErrorFlow.value = value
    }

    override fun setNotificationSettings(value: List<NotificationDomainData>?) {
        notificationFlow.value = value
    }
}
