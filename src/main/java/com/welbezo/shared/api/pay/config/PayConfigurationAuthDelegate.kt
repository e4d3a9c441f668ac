/*
 * Keeps the PAY session token in step with authentication changes by copying the token from each
 * update into the shared configuration, or clearing it.
 */
package com.welbezo.shared.api.pay.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook

class PayConfigurationAuthDelegate(
    private val payConfig: PayEnvironmentConfiguration,
    private val logbook: Logbook,
) : AuthenticationUpdateDelegate {

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH

    override fun invoke(update: AuthenticationUpdate) {
        // Any update other than Authenticated gives null, so signing out clears the stored token
        // instead of keeping the old one.
        val token = (update as? AuthenticationUpdate.Authenticated)?.token

        logbook.d { "Updating PAY session token (present: ${token != null})" }

        payConfig.authToken = token
    }
}
