/*
 * Exposes limit notification data as a flow of LoadedResult values for collectors to observe.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.limits.domain.data.model.LimitNotificationData
import kotlinx.coroutines.flow.Flow

interface GetLimitNotificationsUseCase {
    val notificationFlow: Flow<LoadedResult<LimitNotificationData>>
}
