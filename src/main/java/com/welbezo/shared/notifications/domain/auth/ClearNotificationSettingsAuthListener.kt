/*
 * Acts as an authentication update delegate that clears the repository's notification settings
 * whenever an update reports an anonymous user.
 */
package com.welbezo.shared.notifications.domain.auth

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.notifications.domain.repository.NotificationsDataRepository

class ClearNotificationSettingsAuthListener(
    private val repo: NotificationsDataRepository,
    private val logbook: Logbook,
) : AuthenticationUpdateDelegate {

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.LOW

    override fun invoke(update: AuthenticationUpdate) {
        // Any other update subtype falls through untouched, so stored settings persist across
        // non-anonymous updates.
        if (update is AuthenticationUpdate.Anonymous) {
            logbook.d { "Clearing out users Notification Settings" }
            repo.setNotificationSettings(null)
        }
    }
}
