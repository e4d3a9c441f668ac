package com.welbezo.shared.notificationservice.domain.actions

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The sdk repository contract that will act as an intermediary for sending & receiving notifications
 * @see NotificationServiceDomainActions
 */
internal interface NotificationCenterRepository {

    /**
     * listens for whether notifications have been initialized or not
     * @see initialize
     */
    val listenForInitialize: StateFlow<Boolean>

    /**
     * listens for when any notification has been sent
     */
    val notification: SharedFlow<NotificationData>

    /**
     * sets the flag indicating whether notifications have been initialized
     */
    fun initialize(value: Boolean)

    /**
     * sends a notification item to listeners
     */
    fun sendNotification(item: NotificationData)
}
