/*
 * Turns domain notification updates into banner states for the banner service. Each domain value
 * goes through the mapper. An available banner also fires a displayed analytic event before it is
 * emitted, and any other non-null banner passes through unreported. The result feeds the service,
 * which holds it as the current banner.
 */
package com.welbezo.shared.notificationservice

import com.welbezo.shared.notificationservice.domain.actions.NotificationDomainItem
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.notificationservice.models.NotificationBanner
import com.welbezo.shared.notificationservice.usecase.GlobalNotificationBannerAnalyticUseCase
import com.welbezo.shared.notificationservice.usecase.MapNotificationStatusFromDomainUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class NotificationServiceProvider(
    private val actions: NotificationServiceDomainActions,
    private val mapper: MapNotificationStatusFromDomainUseCase,
    private val analyticUseCase: GlobalNotificationBannerAnalyticUseCase
) {
    /**
     * A newer value cancels any unfinished mapping of the previous one. A null mapper result
     * becomes NoNotification.
     */
    operator fun invoke(): Flow<NotificationBanner> {
        return actions.notifications
            .mapLatest {
                // also returns the banner unchanged, so the analytic call is only a side effect
                // and the mapped value is what gets emitted.
                it
                    .let(mapper::invoke)
                    ?.also { notificationBanner ->
                        if (notificationBanner is NotificationBanner.NotificationAvailable) {
                            // Runs once per available value per collector of this flow, so the
                            // same notification emitted again is reported again.
                            analyticUseCase.invoke("global_alert_banner_displayed", notificationBanner.notification)
                        }
                    }
                    ?: NotificationBanner.NoNotification
            }
    }
}
