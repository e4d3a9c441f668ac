/*
 * Selects one radio-type notification setting inside the block given to background, switching
 * every other radio item off and leaving items of other types as they are. The radio item that was
 * enabled is captured before the change, then the whole updated list goes to the source, and on
 * failure that captured item drives the rollback.
 */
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
     * Example: with radio A on, radio B off and switch C on, selecting B turns A off and B on, and
     * leaves C unchanged.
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
            val previous = state.getNotificationSettings()
            val value =
                previous?.find { it.id.type == NotificationSettingType.RADIO && it.isEnabled }
            toggleStateRadioItem(id)

            val success = source.setNotificationSettings(state.getNotificationSettings() ?: emptyList())
            // A failed save restores the previous selection and sets an error.
            if (!success) {
                // If no radio item was on before, the saved snapshot goes back whole, because
                // toggleStateRadioItem can only switch an item on.
                if (value != null) toggleStateRadioItem(value.id.name) else state.setNotificationSettings(previous)
                val errorId = NotificationSettingId.values().firstOrNull { it.name == id }
                state.setNotificationError(NotificationErrorData(errorId = errorId))
            }

        }
    }
}
