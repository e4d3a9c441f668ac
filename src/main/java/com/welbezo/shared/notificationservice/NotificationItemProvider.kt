package com.welbezo.shared.notificationservice

import kotlinx.coroutines.flow.Flow

fun interface NotificationItemProvider {
    /**
     * Emissions may be null, and subscribers receive them unchanged.
     */
    operator fun invoke(): Flow<NotificationItem?>
}
