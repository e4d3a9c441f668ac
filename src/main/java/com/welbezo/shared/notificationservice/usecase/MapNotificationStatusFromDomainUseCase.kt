/*
 * Contract for turning a NotificationDomainItem into the NotificationBanner the UI renders, as
 * DefaultMapNotificationStatusFromDomainUseCase does.
 */
package com.welbezo.shared.notificationservice.usecase

import com.welbezo.shared.notificationservice.domain.actions.NotificationDomainItem
import com.welbezo.shared.notificationservice.models.NotificationBanner

interface MapNotificationStatusFromDomainUseCase {
    operator fun invoke(domainData: NotificationDomainItem): NotificationBanner
}
