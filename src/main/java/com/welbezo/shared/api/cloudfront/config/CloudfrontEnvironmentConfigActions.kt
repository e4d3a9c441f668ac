/*
 * Turns an app-wide environment switch into the matching Cloudfront enum entry and stores it in
 * the configuration.
 */
package com.welbezo.shared.api.cloudfront.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class CloudfrontEnvironmentConfigActions(
    private val config: CloudfrontEnvironmentConfiguration
): EnvironmentConfiguration {

    override fun updateEnvironment(environment: ApiEnvironment) {
        val updatedEnvironment = CloudfrontEnvironment.entries.firstOrNull { it.environment == environment }
        // With no matching entry the early return skips assignment, leaving the current
        // environment, DEV by default, unchanged.
        config.environment = updatedEnvironment ?: return
    }
}
