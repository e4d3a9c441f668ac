/*
 * Links domain callers to the notification repository: sends pass straight through, while
 * listenForInitialize gates the incoming stream. flatMapLatest drops an item that is still waiting
 * when a newer one arrives. Each call to listenForNotifications starts its own eager collection in
 * GlobalScope, and that collection runs whether or not anyone subscribes.
 */
package com.welbezo.shared.notificationservice.domain.actions

import com.welbezo.shared.notificationservice.domain.actions.usecase.CreateNotificationDomainItemsUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

internal class DefaultNotificationServiceDomainActions(
    private val createNotification: CreateNotificationDomainItemsUseCase,
    private val notificationCenterRepository: NotificationCenterRepository,
) : NotificationServiceDomainActions {

    /**
     * Invokes the use case again on every read rather than caching one flow.
     */
    override val notifications: Flow<NotificationDomainItem>
        get() = createNotification.invoke()

    override fun initializeBannerNotifications() {
        notificationCenterRepository.initialize(true)
    }

    /**
     * Example: item A is sent while the flag is false. initialize(true) releases A. If the flag is
     * then set to false and back to true, A is emitted again, because the inner flow keeps
     * following the flag.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun listenForNotifications(): SharedFlow<NotificationData?> {
        // each notification is held back until notifications have been initialized
        return notificationCenterRepository
            .notification
            .flatMapLatest { data ->
                notificationCenterRepository.listenForInitialize
                    .filter { it }
                    .map { data }
            }
            .shareIn(
                GlobalScope,
                SharingStarted.Eagerly,
            )
    }

    override fun sendNotification(item: NotificationData) {
        notificationCenterRepository.sendNotification(item)
    }
}
