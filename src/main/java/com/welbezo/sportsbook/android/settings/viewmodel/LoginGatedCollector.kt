package com.welbezo.sportsbook.android.settings.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Emits the error state while logged out, otherwise forwards the notification screen data.
internal class LoginGatedCollector(private val viewModel: NotificationSettingsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, loggedIn: Boolean) {
        if (!loggedIn) {
            collector.emit(ErrorState.INSTANCE)
        } else {
            // This suspends while collecting, and transformLatest cancels it whenever the login
            // state changes.
            viewModel.interactor.screenViewData.collect(
                NotificationsSettingsCollector(collector)
            )
        }
    }
}
