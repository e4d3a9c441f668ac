/*
 * Keeps the shared Cloudfront configuration's token in step with authentication changes. Each
 * update overwrites the stored token, and the log line records only whether a token exists, never
 * its value.
 */
package com.welbezo.shared.api.cloudfront.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook

class CloudfrontConfigurationAuthDelegate(
    private val cloudfrontConfig: CloudfrontEnvironmentConfiguration,
    private val logbook: Logbook,
): AuthenticationUpdateDelegate {

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH

    override fun invoke(update: AuthenticationUpdate) {
        // Any update that is not Authenticated yields null, so assigning it below clears the
        // previously stored token.
        val token = (update as? AuthenticationUpdate.Authenticated)?.token
        // The token itself is a secret and is not written to the log
        logbook.d { "Updating CAT session token to ${if (token == null) "null" else "<redacted>"}" }
        cloudfrontConfig.authToken = token
    }
}
