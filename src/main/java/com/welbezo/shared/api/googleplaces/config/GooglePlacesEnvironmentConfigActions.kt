/*
 * Switches the shared Google Places configuration to the constant whose ApiEnvironment matches the
 * requested one.
 */
package com.welbezo.shared.api.googleplaces.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

/**
 * Config actions for the api
 */
class GooglePlacesEnvironmentConfigActions(private val config: GooglePlacesEnvironmentConfiguration) :
    EnvironmentConfiguration {

    override fun updateEnvironment(environment: ApiEnvironment) {
        // If nothing matches (for example, any environment other than DEV), the current setting
        // stays unchanged.
        GooglePlacesEnvironment.values().firstOrNull {
            it.environment == environment
        }?.let {
            config.environment = it
        }
    }
}
