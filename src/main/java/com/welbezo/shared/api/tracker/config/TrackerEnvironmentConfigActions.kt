/*
 * Applies shared API environment changes to the tracker configuration by storing the matching
 * TrackerEnvironment.
 */
package com.welbezo.shared.api.tracker.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

internal class TrackerEnvironmentConfigActions(
    private val config: TrackerEnvironmentConfiguration
) : EnvironmentConfiguration {

    override fun updateEnvironment(environment: ApiEnvironment) {
        // The first entry listing the environment wins, and no match leaves the current value
        // unchanged.
        TrackerEnvironment.entries.firstOrNull {
            environment in it.envs
        }?.let {
            config.environment = it
        }
    }
}
