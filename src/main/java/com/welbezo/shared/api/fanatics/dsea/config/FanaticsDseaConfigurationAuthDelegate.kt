/*
 * Keeps the DSEA auth token in the shared configuration in step with authentication updates.
 */
package com.welbezo.shared.api.fanatics.dsea.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority

class FanaticsDseaConfigurationAuthDelegate(
    private val config: FanaticsDseaEnvironmentConfiguration,
) : AuthenticationUpdateDelegate {
    override val priority = AuthenticationUpdatePriority.LOW

    override fun invoke(update: AuthenticationUpdate) {
        // Any update that is not Authenticated sets the token to null instead of keeping the old
        // one.
        config.authToken = (update as? AuthenticationUpdate.Authenticated)?.token
    }
}
