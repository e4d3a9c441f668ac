/*
 * Declares what the notifications screen can call beyond ScreenInteractor: a publisher of error
 * view data, and handlers that take a setting id for radio buttons and toggle switches.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.notifications.model.NotificationErrorViewData
import com.welbezo.shared.notifications.model.mock.NotificationsPageViewData

interface NotificationsInteractorContract : ScreenInteractor<NotificationsPageViewData, Unit, Unit> {
    fun listenForNotificationStatuses(): CorePublisher<NotificationErrorViewData>

    fun radioButtonSelected(id: String)

    fun toggleSwitch(id: String)
}
