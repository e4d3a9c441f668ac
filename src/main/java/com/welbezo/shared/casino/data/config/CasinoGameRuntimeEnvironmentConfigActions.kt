/*
 * Forwards each ApiEnvironment change to the runtime configuration via updateApiEnvironment, so
 * its game domain is recomputed at once.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

public class CasinoGameRuntimeEnvironmentConfigActions(
    private val config: CasinoGameRuntimeEnvironmentConfiguration
) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        config.updateApiEnvironment(environment)
    }
}
