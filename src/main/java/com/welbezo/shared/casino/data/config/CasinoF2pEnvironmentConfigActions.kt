/*
 * Maps a shared ApiEnvironment onto CasinoGamesEnvironment and stores it on the F2P configuration,
 * which reuses the games environment enum instead of having one of its own.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

public class CasinoF2pEnvironmentConfigActions(
    private val config: CasinoF2pEnvironmentConfiguration
) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        // Exhaustive with no else, so a new ApiEnvironment value must be mapped here before the
        // code compiles.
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
