/*
 * Reads and writes notification settings through the customer conditions data source, using the
 * authenticated user's account id read at call time. Reading expands one response into eight
 * on/off settings, spreading the email frequency string across four frequency options. Writing
 * folds a settings list back into one request that always carries one of the four frequency
 * strings. An unrecognised frequency string reads back with all four frequency options off.
 */
package com.welbezo.shared.broker.sportsbook.notifications

import com.welbezo.shared.api.ats.model.user.CustomerConditionsRequest
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.broker.sportsbook.customerconditions.CustomerConditionsDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingType
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource

class DefaultNotificationsDataSource(
    private val customerConditionsDataSource: CustomerConditionsDataSource,
    private val authActions: AuthenticationDomainActions
) : NotificationsDataSource {

    override suspend fun getNotificationSettings(): DataResult<List<NotificationDomainData>, Unit> {
        // accountId is null when there is no authenticated user, and it is passed on unchanged.
        val accountId = authActions.authenticatedUser?.accountId
        // Missing booleans in the response become false. A null email frequency counts as never,
        // so exactly one frequency option is on unless the response carries an unlisted string,
        // for example "hourly", which leaves all four off.
        return customerConditionsDataSource.getCustomerConditions(accountId)
            .mapSuccess { response ->
                listOf(
                    NotificationDomainData(
                        id = NotificationSettingId.PUSH_NOTIFICATIONS,
                        isEnabled = response.pushNotifications ?: false
                    ),
                    NotificationDomainData(
                        id = NotificationSettingId.APP_LOGIN_EMAILS,
                        isEnabled = response.appLoginEmails ?: false
                    ),
                    NotificationDomainData(
                        id = NotificationSettingId.MARKETING_EMAILS,
                        isEnabled = response.marketingEmails ?: false
                    ),
                    NotificationDomainData(
                        id = NotificationSettingId.EMAIL_FREQUENCY_DAILY,
                        isEnabled = response.emailFrequency == "daily"
                    ),
                    NotificationDomainData(
                        id = NotificationSettingId.EMAIL_FREQUENCY_WEEKLY,
                        isEnabled = response.emailFrequency == "weekly"
                    ),
                    NotificationDomainData(
                        id = NotificationSettingId.EMAIL_FREQUENCY_MONTHLY,
                        isEnabled = response.emailFrequency == "monthly"
                    ),
                    NotificationDomainData(
                        id = NotificationSettingId.EMAIL_FREQUENCY_NEVER,
                        isEnabled = response.emailFrequency == "never" || response.emailFrequency == null
                    ),
                    NotificationDomainData(
                        id = NotificationSettingId.DATA_SHARING,
                        isEnabled = response.dataSharing ?: false
                    )
                )
            }
    }

    override suspend fun setNotificationSettings(data: List<NotificationDomainData>): Boolean {
        // Only the first enabled setting whose id type is RADIO decides the frequency. Later
        // enabled ones are ignored. If none is enabled, or the id is not daily, weekly or monthly,
        // "never" is sent.
        val emailFrequency = when (
            val radioSetting = data.firstOrNull {
                it.id.type == NotificationSettingType.RADIO && it.isEnabled
            }?.id
        ) {
            NotificationSettingId.EMAIL_FREQUENCY_DAILY -> "daily"
            NotificationSettingId.EMAIL_FREQUENCY_WEEKLY -> "weekly"
            NotificationSettingId.EMAIL_FREQUENCY_MONTHLY -> "monthly"
            else -> "never"
        }

        // Settings missing from the list are sent as false. Success means only that the call
        // returned DataResult.Success, and any failure detail is dropped.
        return customerConditionsDataSource.setCustomerConditions(
            CustomerConditionsRequest(
                pushNotifications = data.firstOrNull { it.id == NotificationSettingId.PUSH_NOTIFICATIONS }?.isEnabled ?: false,
                marketingEmails = data.firstOrNull { it.id == NotificationSettingId.MARKETING_EMAILS }?.isEnabled ?: false,
                appLoginEmails = data.firstOrNull { it.id == NotificationSettingId.APP_LOGIN_EMAILS }?.isEnabled ?: false,
                emailFrequency = emailFrequency,
                dataSharing = data.firstOrNull { it.id == NotificationSettingId.DATA_SHARING }?.isEnabled ?: false
            )
        ) is DataResult.Success
    }
}
