package com.welbezo.shared.notifications.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.model.mock.NotificationsPageViewData

/**
 * Provider contract that builds the data forwarded in
 * [ViewState.Data.data][NotificationsPageViewData] from the notification [settings].
 * */
interface NotificationPageViewDataProvider {
    /**
     * settings may be null, so implementations must still produce a view state when no settings
     * have been loaded.
     */
    operator fun invoke(
        settings: List<NotificationDomainData>?
    ): ViewState<NotificationsPageViewData, Unit>
}
