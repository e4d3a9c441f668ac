/*
 * Wraps the notification domain actions in a core interactor. Non-null notification settings are
 * mapped to Unit signals and published in the interactor's view-model scope with
 * SharingStarted.Eagerly. Subscription syncing is passed straight through to the actions.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.notifications.domain.actions.NotificationsDomainActions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Wrapper class for NotificationsDomainActions.
 */
class NotificationSettingsSyncService(
    private val actions: NotificationsDomainActions,
) : CoreInteractor() {

    /**
     * A publisher emitting a signal whenever the notification settings change.
     */
    val notificationSettingsUpdated: ActionsCorePublisher<Unit> =
        actions.notificationSettings.filterNotNull()
            .map { }
            .toActionPublisher(coreViewModelScope, SharingStarted.Eagerly)

    /**
     * Delegates unchanged to the domain actions. A null argument is the default, and the nullable
     * result is returned as is.
     */
    suspend fun syncSubscriptionState(xpNotificationStatus: Boolean? = null): Boolean? =
        actions.syncSubscriptionStatus(xpNotificationStatus)

    /**
     * The companion extends CoreInteractorProvider for this class type.
     */
    companion object : CoreInteractorProvider<NotificationSettingsSyncService>(NotificationSettingsSyncService::class)
}
