package com.welbezo.sportsbook.android.settings.ui

import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Toggles the notification switch given as item
 */
class NotificationSwitchToggleAction(
    private val item: Any?,
    private val viewModel: NotificationSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * item must be a ToggleSwitch or the cast throws ClassCastException. Only its id is sent, to
     * the interactor as read when this runs. scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val toggleSwitch = item as NotificationSwitchViewData.ToggleSwitch
        viewModel.interactor.toggleSwitch(toggleSwitch.id)
    }
}
