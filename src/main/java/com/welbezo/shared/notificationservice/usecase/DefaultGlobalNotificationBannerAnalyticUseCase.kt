/*
 * Tracks one banner analytics event on Amplitude: it builds properties from the notification, adds
 * error_type from the geo status string, and sends a single AnalyticEvent through
 * AnalyticsActions.
 */
package com.welbezo.shared.notificationservice.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.filterNotNullValues
import com.welbezo.shared.notificationservice.models.Notification

class DefaultGlobalNotificationBannerAnalyticUseCase(private val analyticsActions: AnalyticsActions): GlobalNotificationBannerAnalyticUseCase {
    override fun invoke(
        eventName: String,
        notification: Notification
    ) {
        // Only the error_type map goes through filterNotNullValues, since its value is null
        // whenever geoStatusAnalyticString is null; the three banner keys come from
        // toAnalyticsMap.
        val eventProperties: Map<String, CoreAnalyticProperty> =
            notification.toAnalyticsMap() +
            mapOf("error_type" to notification.geoStatusAnalyticString?.toCoreAnalyticProperty()).filterNotNullValues()
        analyticsActions.track(
            AnalyticEvent(
                eventName,
                eventProperties,
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        )
    }
}
