/*
 * Maps the app-wide ApiEnvironment onto the matching DSEA environment and stores it in the shared
 * configuration.
 */
package com.welbezo.shared.api.fanatics.dsea.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

// Koin qualifier of the DSEA API client.
const val DSEA_API_CLIENT = "dsea_api_client"

class FanaticsDseaConfigActions(
    private val config: FanaticsDseaEnvironmentConfiguration,
) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        // If no entry matches, firstOrNull gives null and the current environment stays unchanged.
        FanaticsDseaEnvironment.entries
            .firstOrNull { it.environment == environment }
            ?.let { config.environment = it }
    }
}
