package com.welbezo.shared.notifications

import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.notifications.domain.actions.NotificationsDomainActions
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashFlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.x1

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
        ConvertFanCashFlowCollector(actions.notificationSettings, 4)
            .map { }
            .toActionPublisher(coreViewModelScope, x1.a)

    /**
     * xpNotificationStatus is forwarded unchanged; the default null reaches syncSubscriptionStatus
     * as null, and its result is returned as is.
     */
    suspend fun syncSubscriptionState(xpNotificationStatus: Boolean? = null): Boolean =
        actions.syncSubscriptionStatus(xpNotificationStatus)

    /**
     * The companion is the CoreInteractorProvider for this class, keyed by its KClass.
     */
    companion object : CoreInteractorProvider<NotificationSettingsSyncService>(NotificationSettingsSyncService::class)
}
