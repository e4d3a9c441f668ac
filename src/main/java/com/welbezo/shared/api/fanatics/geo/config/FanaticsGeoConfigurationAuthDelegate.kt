/*
 * Keeps the geo configuration's auth token in step with authentication updates, storing the token
 * from Authenticated updates and clearing it for any other update.
 */
package com.welbezo.shared.api.fanatics.geo.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority

class FanaticsGeoConfigurationAuthDelegate(
    private val config: FanaticsGeoEnvironmentConfiguration,
) : AuthenticationUpdateDelegate {

    override fun invoke(update: AuthenticationUpdate) {
        // Any update that is not Authenticated sets the token to null.
        config.authToken = (update as? AuthenticationUpdate.Authenticated)?.token
    }

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH
}
