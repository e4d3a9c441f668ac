/*
 * Declares a use case that, when invoked, emits notification domain items as a flow.
 */
package com.welbezo.shared.notificationservice.domain.actions.usecase

import com.welbezo.shared.notificationservice.domain.actions.NotificationDomainItem
import kotlinx.coroutines.flow.Flow

interface CreateNotificationDomainItemsUseCase {
    operator fun invoke(): Flow<NotificationDomainItem>
}
