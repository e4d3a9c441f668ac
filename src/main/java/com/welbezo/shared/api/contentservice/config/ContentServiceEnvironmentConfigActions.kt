/*
 * Applies an app-wide environment switch to the shared content-service configuration by finding
 * the enum entry tied to the given ApiEnvironment.
 */
package com.welbezo.shared.api.contentservice.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

internal class ContentServiceEnvironmentConfigActions(
    private val config: ContentServiceEnvironmentConfiguration
): EnvironmentConfiguration {

    override fun updateEnvironment(environment: ApiEnvironment) {
        // When no entry matches, the configuration keeps its current environment.
        ContentServiceEnvironment.entries.find { it.environment == environment }?.let {
            config.environment = it
        }
    }
}
