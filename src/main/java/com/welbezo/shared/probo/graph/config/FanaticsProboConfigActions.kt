/*
 * Applies runtime changes to the shared FanaticsProboConfiguration: an ApiEnvironment switch
 * selects the matching FanaticsProboEnvironment entry, and the session token is written straight
 * through.
 */
package com.welbezo.shared.probo.graph.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class FanaticsProboConfigActions(
    private val config: FanaticsProboConfiguration,
) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        // The first entry with an equal environment wins; if none matches, config.env keeps its
        // previous value.
        FanaticsProboEnvironment.entries
            .firstOrNull { it.environment == environment }
            ?.let { config.env = it }
    }

    fun updateSessionToken(sessionToken: String?) {
        config.sessionToken = sessionToken
    }
}
