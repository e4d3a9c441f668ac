package com.welbezo.shared.notificationservice

import kotlinx.coroutines.flow.Flow

fun interface NotificationItemProvider {
    /**
     * Subscribers receive the emissions unchanged.
     */
    operator fun invoke(): Flow<NotificationItem>
}
