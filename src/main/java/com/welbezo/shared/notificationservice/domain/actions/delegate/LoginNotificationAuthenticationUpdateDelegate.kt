/*
 * Posts a login prompt notification when an authentication update reports a completed login. On an
 * Authenticated update it reads the login prompt config and a feature flag. It builds a
 * NotificationData whose body is an optional last-login line followed by the configured HTML, then
 * passes it to the notification center repository. Anonymous updates do nothing.
 */
package com.welbezo.shared.notificationservice.domain.actions.delegate

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormat
import com.welbezo.shared.core.getTimezoneDisplayName
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.notificationservice.domain.actions.NotificationCenterRepository
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class LoginNotificationAuthenticationUpdateDelegate(
    private val featureFlagsDomainActions: FeatureConfigDomainActions,
    private val domainAuthenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val notificationCenterRepository: NotificationCenterRepository,
) : AuthenticationUpdateDelegate {

    /**
     * Declared LOW for whatever orders the authentication update delegates; nothing in this class
     * reads it.
     */
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.LOW

    override fun invoke(update: AuthenticationUpdate) {
        when (update) {
            is AuthenticationUpdate.Authenticated -> {
                val rgLoginPromptConfig = domainAuthenticationConfigAccess.rgLoginPromptConfig
                // The config must be enabled, and the update must have both wasUserLoggedIn and
                // isRegistering false; if any of the three fails, nothing is sent.
                if (rgLoginPromptConfig.enabled && !update.wasUserLoggedIn && !update.isRegistering) {
                    // Either the server-provided text or a locally formatted timestamp with time zone
                    val lastLoginTimeFormatted: String = (if (featureFlagsDomainActions.configurations.rgServerLoginTimeDisplayEnabled) {
                        // The server text is used exactly as given. If it is empty, the takeIf
                        // below turns it into "", so the body is only the configured HTML; text
                        // "X" becomes "Your Last Login X\n".
                        update.lastLoginTimeString
                    } else {
                        // A missing lastLoginTime falls back to the current time, so the line then
                        // shows the moment of this login rather than an earlier one.
                        val lastLoginTime =
                            update.lastLoginTime ?: Clock.System.now().toEpochMilliseconds()
                        // Epoch milliseconds are turned into an Instant and formatted, then a
                        // space and the time zone display name are appended, giving "<formatted
                        // date> <zone name>".
                        val formattedDate = Instant.fromEpochMilliseconds(lastLoginTime)
                            .toTransactionFullDateTimeFormat()
                        "$formattedDate ${getTimezoneDisplayName()}"
                    }).takeIf { it.isNotEmpty() }.let { if (it == null) "" else "Your Last Login $it\n" }

                    // The title reads notificationTitle, and a null title becomes an empty string.
                    // The body is the optional last-login line, ending in a newline, followed by
                    // the configured HTML.
                    val notification = NotificationData(
                        id = ID,
                        title = rgLoginPromptConfig.notificationTitle ?: "",
                        description = lastLoginTimeFormatted + rgLoginPromptConfig.notificationHtml,
                        level = NotificationLevel.DEFAULT,
                        action = NotificationDataAction.None,
                        duration = NotificationDuration.SHORT
                    )

                    // Called once for each qualifying Authenticated update; nothing here stops a
                    // second qualifying update from sending again.
                    notificationCenterRepository.sendNotification(notification)
                }
            }

            is AuthenticationUpdate.Anonymous -> {

            }
        }
    }

    companion object {
        /**
         * Every prompt from this delegate carries this same fixed id.
         */
        private const val ID = "rg_login_prompt"
    }
}
