/*
 * Keeps the GetHeaderData session token in step with authentication changes. An anonymous update
 * clears the token, so later auth-header requests carry none, and an authenticated update stores
 * the new token.
 */
package com.welbezo.shared.broker.sportsbook.requestbuilder

import com.welbezo.shared.core.api.GetHeaderData
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook

class RequestBuildAuthUpdateDelegate(
    private val getHeaderData: GetHeaderData,
    private val logbook: Logbook,
    ) : AuthenticationUpdateDelegate {
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH
    override fun invoke(update: AuthenticationUpdate) {
        // Each update replaces the token outright, so the most recent update wins.
        when (update) {
            is AuthenticationUpdate.Anonymous -> {
                getHeaderData.sessionToken = null
            }
            is AuthenticationUpdate.Authenticated -> {
                logbook.d { describeTokenUpdate(update) }
                getHeaderData.sessionToken = update.token
            }
        }
    }
    companion object {
        /**
         * Only called from the Authenticated branch; the token value itself is never included.
         */
        private fun describeTokenUpdate(update: AuthenticationUpdate) =
            "Updating default header config session token (${update::class.simpleName})"
    }
}
