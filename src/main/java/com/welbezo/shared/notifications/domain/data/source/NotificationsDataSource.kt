/*
 * Contract for saving the whole settings list, reporting success as a Boolean, and loading it back
 * as a DataResult with a Unit error type.
 */
package com.welbezo.shared.notifications.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData

interface NotificationsDataSource {
    suspend fun setNotificationSettings(data: List<NotificationDomainData>): Boolean = TODO()
    suspend fun getNotificationSettings(): DataResult<List<NotificationDomainData>, Unit> = TODO()
}
