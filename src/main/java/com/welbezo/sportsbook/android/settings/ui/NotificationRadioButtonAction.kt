package com.welbezo.sportsbook.android.settings.ui

import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper for radio button selection
 */
class NotificationRadioButtonAction(
    private val item: Any?,
    private val viewModel: NotificationSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * item must be a RadioButton or the cast throws ClassCastException. Only its id is sent, to
     * the interactor as read when this runs. scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val radioButton = item as NotificationSwitchViewData.RadioButton
        viewModel.interactor.radioButtonSelected(radioButton.id)
    }
}
