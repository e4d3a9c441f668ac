/*
 * Copies the session token from each authentication update into the shared video configuration.
 * Any update that is not Authenticated stores null instead, and the log shows only whether a token
 * is present.
 */
package com.welbezo.shared.api.video.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook

class VideoConfigurationAuthDelegate(
    private val config: VideoEnvironmentConfiguration,
    private val logbook: Logbook,
) : AuthenticationUpdateDelegate {
    override fun invoke(update: AuthenticationUpdate) {
        val token = (update as? AuthenticationUpdate.Authenticated)?.token
        // The token itself is a secret and is never written to the log
        logbook.d { "Updating ATS session token to ${if (token == null) "null" else "<redacted>"}" }
        config.authToken = token
    }

    /**
     * Reported as HIGH priority to whatever orders the registered delegates.
     */
    override val priority: AuthenticationUpdatePriority
        get() = AuthenticationUpdatePriority.HIGH
}
