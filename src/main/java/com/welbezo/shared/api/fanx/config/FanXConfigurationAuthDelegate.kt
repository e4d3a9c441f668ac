/*
 * Copies the session token from each authentication update into the environment configuration
 * through the config actions. Only an Authenticated update carries a token. Every other update
 * kind passes null, which clears the stored token, so no earlier token survives a
 * non-authenticated update.
 */
package com.welbezo.shared.api.fanx.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook

internal class FanXConfigurationAuthDelegate(
    private val configActions: FanXEnvironmentConfigActions,
    private val logbook: Logbook
) : AuthenticationUpdateDelegate {
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH

    override fun invoke(update: AuthenticationUpdate) {
        val token = (update as? AuthenticationUpdate.Authenticated)?.token
        // The token itself is not written to the log
        logbook.d { "Updating Fanx session token to ${if (token == null) "null" else "<redacted>"}" }
        configActions.updateAuthToken(token)
    }
}
