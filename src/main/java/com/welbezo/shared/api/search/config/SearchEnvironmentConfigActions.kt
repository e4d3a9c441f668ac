/*
 * Turns a shared environment switch into a change of the selected search environment.
 */
package com.welbezo.shared.api.search.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

internal class SearchEnvironmentConfigActions(
    private val config: SearchEnvironmentConfiguration
) : EnvironmentConfiguration {
    /**
     * If no SearchEnvironment matches, the call does nothing and the current environment is kept.
     */
    override fun updateEnvironment(environment: ApiEnvironment) {
        SearchEnvironment.entries.firstOrNull { it.environment == environment }?.let {
            config.environment = it
        }
    }
}
