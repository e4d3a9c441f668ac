/*
 * Flips one notification switch optimistically: the item in the shared state is inverted and
 * tracked in analytics, then the full list goes to the source, and a failed save inverts the item
 * again and publishes an error naming the setting.
 */
package com.welbezo.shared.notifications.domain.usecase

import com.welbezo.shared.notifications.domain.NotificationAnalytics
import com.welbezo.shared.notifications.domain.data.model.NotificationErrorData
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import com.welbezo.shared.notifications.domain.repository.NotificationsState

class DefaultToggleSwitchUseCase(
    private val source: NotificationsDataSource,
    private val analytics: NotificationAnalytics,
    private val state: NotificationsState,
) : ToggleSwitchUseCase {

    private fun toggleStateItem(id: String) {
        val new = state.getNotificationSettings()?.map { item ->
            if (item.id.name == id) {
                // Tracking runs inside the mapping, so a rollback also tracks: an item that starts
                // off is reported as enabled, then as disabled.
                analytics.trackNotificationSettingChanged(id = id, isEnabled = !item.isEnabled)
                item.copy(isEnabled = !item.isEnabled)
            } else {
                item
            }
        }
        state.setNotificationSettings(new)
    }

    override suspend fun invoke(id: String) {
        toggleStateItem(id)

        // If the settings are null, an empty list is sent.
        val success = source.setNotificationSettings(state.getNotificationSettings() ?: emptyList())
        if (!success) {
            toggleStateItem(id)
            val errorId = NotificationSettingId.entries.firstOrNull { it.name == id }
            state.setNotificationError(NotificationErrorData(errorId = errorId))
        }
    }
}
