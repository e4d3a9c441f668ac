/*
 * Saves the data-sharing opt-in chosen at registration into the notification settings, and shows
 * an error notification if that fails. A successful update that carries the opt-in preference
 * starts the work. The settings come from the shared state if already loaded, or else from the use
 * case. Only the DATA_SHARING entry is changed, and the whole list goes to the data source. The
 * state is written only after the source reports success. A failed load and a failed save both end
 * in the same error notification.
 */
package com.welbezo.shared.notifications.domain.usecase

import com.welbezo.shared.core.auth.RegistrationPreferences
import com.welbezo.shared.core.auth.RegistrationUpdate
import com.welbezo.shared.core.auth.RegistrationUpdateDelegate
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import com.welbezo.shared.notifications.domain.repository.NotificationsState
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions

class UserDataSharingRegistrationUpdateListener(
    private val state: NotificationsState,
    private val getNotificationsSettingsUseCase: GetNotificationsSettingsUseCase,
    private val notificationServiceDomainActions: NotificationServiceDomainActions,
    private val source: NotificationsDataSource,
    private val logbook: Logbook,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : RegistrationUpdateDelegate {

    override suspend fun invoke(update: RegistrationUpdate) {
        // A failed update, or one whose preferences lack the opt-in key, returns here with no
        // settings change and no error shown.
        val optInDataSharing: Boolean = (update as? RegistrationUpdate.Success)
            ?.preferences
            ?.get(RegistrationPreferences.OPT_IN_DATA_SHARING)
            ?: return

        // Cached settings are reused to avoid a second load; getOrNull turns a failed fetch into
        // null, which is treated as a failure below.
        val settings: List<NotificationDomainData>? =
            if (state.areNotificationSettingsLoaded()) {
                state.getNotificationSettings()
            } else {
                getNotificationsSettingsUseCase().getOrNull()
            }

        val updatedSuccessfully: Boolean =
            if (settings == null) {
                logbook.d { "MA data sharing opt in - failed to load settings" }
                false
            } else {
                // Each setting is kept unchanged except the one with id DATA_SHARING, whose
                // isEnabled takes the opt-in value; for example, opt-in true with that setting
                // disabled yields a copy with isEnabled true. If no such setting exists, the list
                // is sent unchanged.
                val updatedSettings: List<NotificationDomainData> = settings.map { setting: NotificationDomainData ->
                    if (setting.id == NotificationSettingId.DATA_SHARING) {
                        setting.copy(isEnabled = optInDataSharing)
                    } else {
                        setting
                    }
                }

                val success: Boolean = source.setNotificationSettings(updatedSettings)
                // A rejected save leaves the cached settings as they were, so state and source
                // stay in step.
                if (success) {
                    state.setNotificationSettings(updatedSettings)
                } else {
                    logbook.d { "MA data sharing opt in - update settings api failed" }
                }

                success
            }

        // Both failure paths (settings unavailable, save rejected) arrive here as false.
        when (updatedSuccessfully) {
            true -> { /* All good - no need for an error */ }
            false -> showErrorNotification()
        }
    }

    //region Error Notifications
    private fun showErrorNotification() {
        // The configured error message, or NOTIFICATION_TITLE when the config has none, is the
        // third argument; the notification has ERROR level, no action and INDEFINITE duration.
        val notificationData = NotificationData(
            ID,
            "",
            featureConfigDomainActions.configurations.registrationCheckboxesConfig.errorNotificationMessage
                ?: NOTIFICATION_TITLE,
            NotificationLevel.ERROR,
            NotificationDataAction.None,
            NotificationDuration.INDEFINITE
        )

        notificationServiceDomainActions.sendNotification(notificationData)
    }
    //endregion

    companion object {
        const val ID: String = "user_data_sharing"
        /**
         * Fallback text, used only when the feature config supplies no error message.
         */
        const val NOTIFICATION_TITLE: String =
            "Your data sharing preferences couldn't be updated. Please go to Data Sharing under Notifications in your account settings to review."
    }
}
