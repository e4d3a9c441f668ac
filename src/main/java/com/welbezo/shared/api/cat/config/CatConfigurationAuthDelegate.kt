/*
 * Keeps the CAT configuration's auth token in step with authentication updates, storing the token
 * when authenticated and clearing it for any other update.
 */
package com.welbezo.shared.api.cat.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook

public class CatConfigurationAuthDelegate(
    private val catConfig: CatEnvironmentConfiguration,
    private val logbook: Logbook
    ): AuthenticationUpdateDelegate {
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH

    override fun invoke(update: AuthenticationUpdate) {
        // Any update other than Authenticated gives null here, so the stored token is cleared.
        val ate = (update as? AuthenticationUpdate.Authenticated)?.token

        // The token itself is not written to the log.
        logbook.d { "Updating CAT session token to ${if (ate == null) "null" else "<redacted>"}" }
        catConfig.authToken = ate
    }
}
