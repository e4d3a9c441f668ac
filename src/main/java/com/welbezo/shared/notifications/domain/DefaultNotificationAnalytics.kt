/*
 * Turns a notification setting toggle into an analytics event. The raw id is matched to a
 * NotificationSettingId, mapped to a NotificationSetting, and the event is sent through
 * AnalyticsActions only when that mapping succeeds.
 */
package com.welbezo.shared.notifications.domain

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId

internal class DefaultNotificationAnalytics(val analytics: AnalyticsActions) :
    NotificationAnalytics, Any() {

    override fun trackNotificationSettingChanged(id: String, isEnabled: Boolean) {
        // Matching is by exact enum name and is case-sensitive, so "push_notifications" finds
        // nothing and gives null.
        val notificationSettingId = NotificationSettingId.entries.firstOrNull { it.name == id }
        // A null id, or any id not listed here, falls to else, and no event is tracked.
        val notificationSetting = when (notificationSettingId) {
            NotificationSettingId.PUSH_NOTIFICATIONS -> NotificationSetting.PUSH_NOTIFICATIONS
            NotificationSettingId.APP_LOGIN_EMAILS -> NotificationSetting.LOGIN_ALERTS
            NotificationSettingId.MARKETING_EMAILS -> NotificationSetting.MARKETING_EMAILS
            else -> null
        }
        if (notificationSetting != null) {
            // The event goes only to Amplitude and carries the setting's settingName and the new
            // enabled state.
            val event = AnalyticEvent(
                name = "notification_toggle_tapped",
                properties = mapOf(
                    "notification_type" to notificationSetting.settingName.toCoreAnalyticProperty(),
                    "notification_status" to isEnabled.toCoreAnalyticProperty(),
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            )
            analytics.track(event)
        }
    }
}
