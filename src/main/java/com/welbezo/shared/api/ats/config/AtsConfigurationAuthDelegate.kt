/*
 * Listens for authentication updates and copies the session token into both the main and child ATS
 * configurations, so after each update the two hold the same token.
 */
package com.welbezo.shared.api.ats.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook

class AtsConfigurationAuthDelegate(
    private val atsConfig: AtsEnvironmentConfiguration,
    private val childConfig: AtsChildEnvironmentConfiguration,
    private val logbook: Logbook
) : AuthenticationUpdateDelegate {
    override fun invoke(update: AuthenticationUpdate) {
        // Any update that is not Authenticated gives null, which clears the stored token in both
        // configurations rather than keeping the old one.
        val token = (update as? AuthenticationUpdate.Authenticated)?.token
        logbook.d { tokenUpdateMessage(token) }
        atsConfig.authToken = token
        childConfig.authToken = token
    }

    /**
     * Reports HIGH as its priority to whatever dispatches authentication updates.
     */
    override val priority: AuthenticationUpdatePriority
        get() = AuthenticationUpdatePriority.HIGH

    companion object {
        // The token value itself is masked so it never reaches the log
        private fun tokenUpdateMessage(token: String?): String {
            return "Updating ATS session token to " + (if (token == null) "null" else "***")
        }
    }
}
