/*
 * Declares a suspending call that loads notification settings as a DataResult over the list and
 * Unit.
 */
package com.welbezo.shared.notifications.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData

interface GetNotificationsSettingsUseCase {
    suspend operator fun invoke(): DataResult<List<NotificationDomainData>, Unit>
}
