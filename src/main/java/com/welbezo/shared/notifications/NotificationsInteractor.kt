/*
 * Turns the domain's notification settings and setting errors into publishers for the
 * notifications screen, and passes user taps back to the domain actions. Settings go through the
 * page view data provider, and each error becomes a timed error value. Taps are checked against
 * the NotificationSettingId entries, so each handler forwards only ids of its own setting type.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.notifications.domain.actions.NotificationsDomainActions
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingType
import com.welbezo.shared.notifications.model.NotificationErrorViewData
import com.welbezo.shared.notifications.model.mock.NotificationsPageViewData
import com.welbezo.shared.notifications.provider.NotificationPageViewDataProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

class NotificationsInteractor(
    private val actions: NotificationsDomainActions,
    private val provider: NotificationPageViewDataProvider,
) : ScreenDataCoreInteractor<NotificationsPageViewData, Unit, Unit>(), NotificationsInteractorContract {
    /**
     * mapLatest cancels a provider call that is still running when newer settings arrive.
     * Loading() is handed over as the state before the first result.
     */
    override val screenViewData: CorePublisher<ViewState<NotificationsPageViewData, Unit>> =
        actions
            .notificationSettings
            .mapLatest { provider.invoke(it) }
            .toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Lazily)

    override fun listenForNotificationStatuses(): CorePublisher<NotificationErrorViewData> =
        actions
            .notificationSettingsErrors
            .flatMapLatest { action ->
                if (action != null) {
                    // Show the error, then clear it again after five seconds
                    flow {
                        emit(
                            NotificationErrorViewData.Error(
                                id = action.errorId?.name.orEmpty(),
                                error = action.errorId.toErrorMessage())
                        )
                        delay(5000)
                        emit(NotificationErrorViewData.NoError)
                    }
                } else {
                    flowOf<NotificationErrorViewData>()
                }
            }.toCorePublisher(coreViewModelScope, NotificationErrorViewData.NoError, SharingStarted.Lazily)

    override fun radioButtonSelected(id: String) {
        // The id must match an enum name exactly; an unknown id gives null and is ignored.
        val selectedItem = NotificationSettingId.entries.firstOrNull { it.name == id }
        if(selectedItem?.type == NotificationSettingType.RADIO) {
            actions.radioButtonSelected(id)
        }
    }

    override fun toggleSwitch(id: String) {
        val selectedItem = NotificationSettingId.entries.firstOrNull { it.name == id }
        // Only toggle switches reach toggleItem, which is launched so that this method returns at
        // once.
        if(selectedItem?.type == NotificationSettingType.TOGGLE_SWITCH) {
            coreViewModelScope.launch {
                actions.toggleItem(id)
            }
        }
    }

    companion object : CoreInteractorProvider<NotificationsInteractor>(NotificationsInteractor::class)
}
