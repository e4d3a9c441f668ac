package com.welbezo.shared.notifications.domain.usecase

import com.welbezo.shared.core.background
import com.welbezo.shared.notifications.domain.data.model.NotificationErrorData
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingType
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import com.welbezo.shared.notifications.domain.repository.NotificationsState

class DefaultToggleRadioButtonUseCase(
    private val source: NotificationsDataSource,
    private val state: NotificationsState,
) : ToggleRadioButtonUseCase {

    /**
     * Radio items are mutually exclusive. The matching item is enabled, every other RADIO item is
     * disabled, and non-radio items are left unchanged.
     */
    private fun toggleStateRadioItem(id: String) {
        val new = state.getNotificationSettings()?.map { item ->
            when {
                item.id.name == id -> item.copy(isEnabled = true)
                item.id.type == NotificationSettingType.RADIO -> item.copy(isEnabled = false)
                else -> item
            }
        }

        state.setNotificationSettings(new)
    }

    override operator fun invoke(id: String) {
        background {
            // Captured before the change so a failed save can restore the previously selected
            // radio item.
            val value =
                state.getNotificationSettings()?.find { it.id.type == NotificationSettingType.RADIO && it.isEnabled }
            toggleStateRadioItem(id)

            val success = source.setNotificationSettings(state.getNotificationSettings() ?: emptyList())
            // If no radio item was enabled beforehand, a failed save keeps the new selection and
            // sets no error.
            if (!success && value != null) {
                toggleStateRadioItem(value.id.name)
                val errorId = NotificationSettingId.values().firstOrNull { it.name == id }
                state.setNotificationError(NotificationErrorData(errorId = errorId))
            }

        }
    }
}
