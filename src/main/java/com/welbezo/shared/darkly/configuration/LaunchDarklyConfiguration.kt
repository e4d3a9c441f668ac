/*
 * Holds the current LaunchDarkly environment, which starts as DEV, and changes it when an API
 * environment update arrives.
 */
package com.welbezo.shared.darkly.configuration

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class LaunchDarklyConfiguration : EnvironmentConfiguration {
    var environment: LaunchDarklyEnvironment = LaunchDarklyEnvironment.DEV

    override fun updateEnvironment(environment: ApiEnvironment) {
        // An environment with no matching entry leaves the current value unchanged.
        LaunchDarklyEnvironment.values().firstOrNull {
            it.environment == environment
        }?.let { this.environment = it }
    }
}
