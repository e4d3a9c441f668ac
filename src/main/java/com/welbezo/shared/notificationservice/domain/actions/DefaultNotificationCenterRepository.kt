/*
 * Keeps notification state in memory: an initialized flag held as a StateFlow that starts false,
 * and a shared stream that sendNotification feeds and subscribers of notification read.
 */
package com.welbezo.shared.notificationservice.domain.actions

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class DefaultNotificationCenterRepository : NotificationCenterRepository {

    private val initializedFlow = MutableStateFlow(false)
    override val listenForInitialize: StateFlow<Boolean> = initializedFlow

    private val _notifications: MutableSharedFlow<NotificationData> = sharedFlow<NotificationData>()
    override val notification: SharedFlow<NotificationData> = _notifications

    override fun initialize(value: Boolean) {
        initializedFlow.value = value
    }

    override fun sendNotification(item: NotificationData) {
        // tryEmit does not suspend, so this can be called outside coroutines; whether an item is
        // kept depends on the buffer that sharedFlow sets up.
        _notifications.tryEmit(item)
    }
}
