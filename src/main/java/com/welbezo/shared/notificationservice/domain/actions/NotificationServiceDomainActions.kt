package com.welbezo.shared.notificationservice.domain.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

// Every member defaults to TODO() and must be provided by implementations.
interface NotificationServiceDomainActions {
    /**
     * Members that are not overridden compile fine but throw NotImplementedError when called.
     */
    fun initializeBannerNotifications(): Unit = TODO()
    fun sendNotification(item: NotificationData): Unit = TODO()
    fun listenForNotifications(): SharedFlow<NotificationData?> = TODO()
    val notifications: Flow<NotificationDomainItem>
}
