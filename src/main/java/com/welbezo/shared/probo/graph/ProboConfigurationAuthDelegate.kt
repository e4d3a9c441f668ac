/*
 * Keeps the Probo configuration's session token in step with authentication updates, registered at
 * high priority.
 */
package com.welbezo.shared.probo.graph

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.probo.graph.config.FanaticsProboConfigActions

class ProboConfigurationAuthDelegate(
    private val atsConfig: FanaticsProboConfigActions
) : AuthenticationUpdateDelegate {

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH

    override fun invoke(update: AuthenticationUpdate) {
        // Any update other than Authenticated yields null, which is passed on as the token.
        val authToken = (update as? AuthenticationUpdate.Authenticated)?.token
        atsConfig.updateSessionToken(authToken)
    }
}
