/*
 * Contract for notification settings and error state: callers collect flows or read snapshots, and
 * each write replaces the stored error or settings list, where a null list means settings are not
 * loaded.
 */
package com.welbezo.shared.notifications.domain.repository

import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.NotificationErrorData
import kotlinx.coroutines.flow.Flow

interface NotificationsDataRepository {
    fun observeNotificationErrors(): Flow<NotificationErrorData?> = TODO()
    fun observeNotificationSettings(): Flow<List<NotificationDomainData>?> = TODO()
    fun areNotificationSettingsLoaded(): Boolean = TODO()
    fun getNotificationSettings(): List<NotificationDomainData>?

    fun setNotificationError(value: NotificationErrorData)
    fun setNotificationSettings(value: List<NotificationDomainData>?)
}
