package com.welbezo.shared.notifications.domain.data.model

import kotlinx.serialization.Serializable

/**
 * The notification settings a user can change, each with the section it is listed under and the
 * control that presents it. Names double as the ids the screens pass back.
 */
@Serializable
enum class NotificationSettingId(
    val section: NotificationSettingSection,
    val type: NotificationSettingType,
) {
    PUSH_NOTIFICATIONS(NotificationSettingSection.EMAILS, NotificationSettingType.TOGGLE_SWITCH),
    MARKETING_EMAILS(NotificationSettingSection.EMAILS, NotificationSettingType.TOGGLE_SWITCH),
    APP_LOGIN_EMAILS(NotificationSettingSection.EMAILS, NotificationSettingType.TOGGLE_SWITCH),
    EMAIL_FREQUENCY_DAILY(NotificationSettingSection.EMAIL_FREQUENCY, NotificationSettingType.RADIO),
    EMAIL_FREQUENCY_WEEKLY(NotificationSettingSection.EMAIL_FREQUENCY, NotificationSettingType.RADIO),
    EMAIL_FREQUENCY_MONTHLY(NotificationSettingSection.EMAIL_FREQUENCY, NotificationSettingType.RADIO),
    EMAIL_FREQUENCY_NEVER(NotificationSettingSection.EMAIL_FREQUENCY, NotificationSettingType.RADIO),
    DATA_SHARING(NotificationSettingSection.DATA_SHARING, NotificationSettingType.TOGGLE_SWITCH),
}
