/*
 * Loads notification settings from the data source and publishes them to the shared state, then
 * hands the same result back to the caller.
 */
package com.welbezo.shared.notifications.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.NotificationErrorData
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import com.welbezo.shared.notifications.domain.repository.NotificationsState

class DefaultGetNotificationsSettingsUseCase(
    private val dataSource: NotificationsDataSource,
    private val state: NotificationsState,
) : GetNotificationsSettingsUseCase {

    override suspend fun invoke(): DataResult<List<NotificationDomainData>, Unit> {
        val result = dataSource.getNotificationSettings()
        // This store runs on every call before the error check, whatever type the result has.
        state.setNotificationSettings(result.getOrNull())
        // An Error also publishes an error built with null instead of a setting id.
        if (result is DataResult.Error) {
            state.setNotificationError(NotificationErrorData(null))
        }
        return result
    }
}
