/*
 * Turns a shared ApiEnvironment switch into the matching CasinoGamesEnvironment and writes it into
 * the shared configuration object in place, so the games client provider's base URL lambda reads
 * the new host from then on.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

class CasinoGamesEnvironmentConfigActions(
    private val config: CasinoGamesEnvironmentConfiguration): EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        // The when is used as an expression with no else branch, so it must cover every
        // ApiEnvironment value; a new value fails to compile here until it is mapped.
        config.environment = when (environment) {
            ApiEnvironment.DEV -> CasinoGamesEnvironment.DEV
            ApiEnvironment.TEST -> CasinoGamesEnvironment.TEST
            ApiEnvironment.CERT -> CasinoGamesEnvironment.CERT
            ApiEnvironment.DGE -> CasinoGamesEnvironment.DGE
            ApiEnvironment.PROD -> CasinoGamesEnvironment.PROD
            ApiEnvironment.INF_DEV -> CasinoGamesEnvironment.INF_DEV
            ApiEnvironment.PREVIEW -> CasinoGamesEnvironment.PREVIEW
        }
    }
}
