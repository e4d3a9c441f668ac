/*
 * Applies token and environment changes to the shared PayEnvironmentConfiguration, mapping a
 * shared ApiEnvironment to its PAY entry.
 */
package com.welbezo.shared.api.pay.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class PayEnvironmentConfigActions(
    private val config: PayEnvironmentConfiguration,
) : EnvironmentConfiguration {

    fun updateAuthToken(authToken: String?) {
        config.authToken = authToken
    }

    override fun updateEnvironment(environment: ApiEnvironment) {
        // The first entry whose environment matches is chosen; with no match, the current
        // environment stays as it was rather than being reset.
        val matchingApiEnvironment = PayEnvironment.entries.find { it.environment == environment }

        if (matchingApiEnvironment != null) {
            config.environment = matchingApiEnvironment
        }
    }
}
