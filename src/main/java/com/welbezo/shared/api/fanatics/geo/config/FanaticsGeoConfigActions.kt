/*
 * Switches the geo configuration when the app-wide API environment changes, by finding the geo
 * environment entry mapped to it.
 */
package com.welbezo.shared.api.fanatics.geo.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class FanaticsGeoConfigActions(private val config: FanaticsGeoEnvironmentConfiguration) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        // When no entry matches, the current environment is left untouched.
        FanaticsGeoEnvironment.entries.find { it.environment == environment }.let {
            if (it != null) {
                config.environment = it
            }
        }
    }
}
