/*
 * Writes settings into a shared AtsEnvironmentConfiguration, either translating the core
 * ApiEnvironment into an AtsEnvironment or taking one directly, and replaces the auth token and
 * state code; each call overwrites the previous value.
 */
package com.welbezo.shared.api.ats.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class AtEnvironmentConfigActions(private val config: AtsEnvironmentConfiguration) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        // The when covers all seven ApiEnvironment values; DevNew has no counterpart, so it is
        // reached only as the default or through the AtsEnvironment overload.
        config.environment = when (environment) {
            ApiEnvironment.CERT -> AtsEnvironment.Cert
            ApiEnvironment.DEV -> AtsEnvironment.Dev
            ApiEnvironment.DGE -> AtsEnvironment.Dge
            ApiEnvironment.INF_DEV -> AtsEnvironment.InfDev
            ApiEnvironment.PROD -> AtsEnvironment.Prod
            ApiEnvironment.TEST -> AtsEnvironment.Test
            ApiEnvironment.PREVIEW -> AtsEnvironment.Preview
        }
    }

    fun updateEnvironment(environment: AtsEnvironment) {
        config.environment = environment
    }

    fun updateAuthToken(authToken: String?) {
        config.authToken = authToken
    }

    fun updateStateCode(stateCode: String) {
        config.stateCode = stateCode
    }
}
