/*
 * Picks the error text for the setting an error refers to. Three named settings match first, then
 * any radio-type setting; null and every other setting fall through to the loading-settings
 * message.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingType

internal fun NotificationSettingId?.toErrorMessage() : String =
    when {
        this == NotificationSettingId.PUSH_NOTIFICATIONS -> "Error toggling push notifications setting"
        this == NotificationSettingId.MARKETING_EMAILS -> "Error toggling marketing emails setting"
        this == NotificationSettingId.APP_LOGIN_EMAILS -> "Error toggling app login emails setting"
        this?.type == NotificationSettingType.RADIO -> "Error setting email frequency"

        else -> "Error loading notification settings"
    }
