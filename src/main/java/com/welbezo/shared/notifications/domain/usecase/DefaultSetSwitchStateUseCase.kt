/*
 * Sets one notification switch optimistically: the shared state changes first, then the full list
 * goes to the source, and if that fails the item is set to the opposite value and an error naming
 * the setting is published.
 */
package com.welbezo.shared.notifications.domain.usecase

import com.welbezo.shared.notifications.domain.data.model.NotificationErrorData
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import com.welbezo.shared.notifications.domain.repository.NotificationsState

class DefaultSetSwitchStateUseCase(
    private val source: NotificationsDataSource,
    private val state: NotificationsState,
) : SetSwitchStateUseCase {

    /**
     * Items match on the enum name of their id, so an unknown id leaves the list as it is, and
     * null settings stay null.
     */
    private fun setStateItem(id: String, value: Boolean) {
        val new = state.getNotificationSettings()?.map { item ->
            if (item.id.name == id) {
                item.copy(isEnabled = value)
            } else {
                item
            }
        }

        state.setNotificationSettings(new)
    }

    override suspend fun invoke(id: String, value: Boolean) {
        setStateItem(id, value)
        val success = source.setNotificationSettings(state.getNotificationSettings() ?: emptyList())
        if (!success) {
            setStateItem(id, !value)
            val errorId = NotificationSettingId.entries.firstOrNull { it.name == id }
            state.setNotificationError(NotificationErrorData(errorId = errorId))
        }
    }
}
