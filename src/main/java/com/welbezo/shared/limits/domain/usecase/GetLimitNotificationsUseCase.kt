package com.welbezo.shared.limits.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetLimitNotificationsUseCase {
    /**
     * Flow<*> leaves the item type open, so collectors cannot rely on one.
     */
    val notificationFlow: Flow<*>
}
