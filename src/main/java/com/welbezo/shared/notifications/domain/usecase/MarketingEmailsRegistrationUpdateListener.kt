/*
 * Opts a newly registered user out of marketing after a successful registration whose
 * opt-out-of-marketing preference is true. It waits for the user's location sync to finish, then
 * turns off the marketing-email and push-notification settings. It saves them through the data
 * source and then in the shared state. Sync polling, settings loading and saving all share one
 * timeout. Any failure or timeout ends in a persistent error notification asking the user to
 * review settings manually.
 */
package com.welbezo.shared.notifications.domain.usecase

import com.welbezo.shared.core.auth.RegistrationPreferences
import com.welbezo.shared.core.auth.RegistrationUpdate
import com.welbezo.shared.core.auth.RegistrationUpdateDelegate
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.model.SyncStatus
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.source.NotificationsDataSource
import com.welbezo.shared.notifications.domain.repository.NotificationsState
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

class MarketingEmailsRegistrationUpdateListener(
    private val state: NotificationsState,
    private val getNotificationsSettingsUseCase: GetNotificationsSettingsUseCase,
    private val notificationServiceDomainActions: NotificationServiceDomainActions,
    private val source: NotificationsDataSource,
    private val locationDataSource: LocationDataSource,
    private val logbook: Logbook,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : RegistrationUpdateDelegate {

    companion object {
        private const val NOTIFICATION_TITLE =
            "We were unable to opt you out of marketing emails. Please go to the account notification settings to manually review"

        private const val ID = "marketing_emails"
        /**
         * Polling delays before each check, so status is checked at about 5, 10 and 15 seconds; a
         * check at 20 would pass the 18-second timeout, so at most three checks complete.
         */
        private const val POLLING_INTERVAL_SECONDS = 5
        private const val TIMEOUT_SECONDS = 18

    }

    /**
     * Sends an indefinite, error-level notification with no action, using the configured message
     * when present and NOTIFICATION_TITLE otherwise; every send reuses the fixed ID.
     */
    private fun showErrorNotification() {
        notificationServiceDomainActions.sendNotification(
            NotificationData(
                id = ID,
                title = "",
                description = featureConfigDomainActions.configurations.registrationCheckboxesConfig.errorNotificationMessage
                    ?: NOTIFICATION_TITLE,
                level = NotificationLevel.ERROR,
                action = NotificationDataAction.None,
                duration = NotificationDuration.INDEFINITE
            )
        )
    }

    override suspend operator fun invoke(update: RegistrationUpdate) {
        if (update !is RegistrationUpdate.Success) return

        // A missing preference counts as false, so the listener does nothing.
        val optedIn = update.preferences.get(RegistrationPreferences.OPT_OUT_MARKETING) ?: false

        if (optedIn == true) {
            // Returns null if the whole block, including the settings load and save, runs past the
            // timeout; the elvis branch below turns that into false.
            val success = withTimeoutOrNull(TIMEOUT_SECONDS.seconds) {
                var syncing = true
                // isActive ends the loop once the timeout cancels the block.
                while (syncing && isActive) {
                    delay(POLLING_INTERVAL_SECONDS.seconds)
                    val status = locationDataSource.isUserSyncing()
                    syncing = status is SyncStatus.Syncing
                    logbook.d { "NJ opt out - checking sync status: $syncing" }
                }

                // Settings come from the state when they are already loaded, otherwise from the
                // use case, where a failed load yields null.
                val settings = if (!state.areNotificationSettingsLoaded()) {
                    getNotificationsSettingsUseCase().getOrNull()
                } else {
                    state.getNotificationSettings()
                }

                if (settings == null) {
                    logbook.d { "NJ opt out - failed to load settings" }
                    return@withTimeoutOrNull false
                }

                // Only the two matching settings are disabled; every other setting passes through
                // unchanged.
                val updatedSettings = settings.map { setting ->
                    if (setting.id == NotificationSettingId.MARKETING_EMAILS
                        || setting.id == NotificationSettingId.PUSH_NOTIFICATIONS
                    ) {
                        setting.copy(isEnabled = false)
                    } else {
                        setting
                    }
                }

                val updateSuccess = source.setNotificationSettings(updatedSettings)

                // The state changes only after the data source reports success, so local settings
                // never show a change that was not saved.
                if (updateSuccess) {
                    state.setNotificationSettings(updatedSettings)
                } else {
                    logbook.d {
                        "NJ opt out - update settings api failed"
                    }
                    return@withTimeoutOrNull false
                }

                return@withTimeoutOrNull true
            } ?: run {
                logbook.d { "NJ opt out - user still syncing after timeout" }
                false
            }

            // Any false result, whether from a load failure, a save failure or the timeout, shows
            // the error notification.
            if (!success) { showErrorNotification() }
        }
    }
}
