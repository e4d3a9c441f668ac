/*
 * Changes the network util environment when the app environment changes, writing the first entry
 * that lists that environment into the shared configuration.
 */
package com.welbezo.shared.api.networkutil.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class NetworkUtilEnvironmentConfigActions(
    private val config: NetworkUtilEnvironmentConfiguration,
) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        // Entries are checked in declaration order; when none lists the environment, the current
        // setting is left as it is.
        NetworkUtilEnvironment.entries.firstOrNull { environment in it.envs }?.let {
            config.environment = it
        }
    }
}
