/*
 * Applies token and environment changes to the FanXEnvironmentConfiguration it wraps.
 */
package com.welbezo.shared.api.fanx.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

internal class FanXEnvironmentConfigActions(
    private val config: FanXEnvironmentConfiguration
) : EnvironmentConfiguration {
    fun updateAuthToken(authToken: String?) {
        config.authToken = authToken
    }

    override fun updateEnvironment(environment: ApiEnvironment) {
        // Takes the first entry whose environment equals the requested one. An environment with no
        // entry leaves the current setting unchanged, so it stays DEV if never set.
        val fanXEnvironment = FanxEnvironment.entries.find { it.environment == environment }
        if (fanXEnvironment != null) {
            config.environment = fanXEnvironment
        }
    }
}
