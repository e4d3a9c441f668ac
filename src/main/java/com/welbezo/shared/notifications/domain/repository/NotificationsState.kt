/*
 * Forwards every read and write unchanged to the wrapped NotificationsDataRepository. It holds no
 * state of its own, so use cases that share one instance read and change the same settings list
 * and error, and a write by one reaches the flow collectors of the others.
 */
package com.welbezo.shared.notifications.domain.repository

import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.NotificationErrorData

class NotificationsState(private val repository: NotificationsDataRepository) : NotificationsDataRepository {

    override fun observeNotificationErrors() = repository.observeNotificationErrors()
    override fun observeNotificationSettings() = repository.observeNotificationSettings()
    override fun areNotificationSettingsLoaded() = repository.areNotificationSettingsLoaded()
    override fun getNotificationSettings() = repository.getNotificationSettings()

    override fun setNotificationError(value: NotificationErrorData) {
        repository.setNotificationError(value)
    }
    override fun setNotificationSettings(value: List<NotificationDomainData>?) {
        repository.setNotificationSettings(value)
    }
}
