/*
 * Applies outside changes, either a token or a chosen ApiEnvironment, to the shared
 * CatEnvironmentConfiguration.
 */
package com.welbezo.shared.api.cat.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

public class CatEnvironmentConfigActions(private val config: CatEnvironmentConfiguration): EnvironmentConfiguration {

    public fun updateAuthToken(authToken: String?) {
        config.authToken = authToken
    }

    public override fun updateEnvironment(environment: ApiEnvironment) {
        // An ApiEnvironment with no matching CatEnvironment leaves the current environment
        // unchanged instead of failing.
        CatEnvironment.entries.firstOrNull { it.environment == environment }
            ?.let { cat ->
                config.environment = cat
            }
    }
}
