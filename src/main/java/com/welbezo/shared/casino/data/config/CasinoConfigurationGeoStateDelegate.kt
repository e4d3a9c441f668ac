/*
 * Fans a new geo state code out to the game-launch, games, CMS and F2P configurations, logging it
 * first.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.Logbook

public class CasinoConfigurationGeoStateDelegate(
    private val gameLaunchConfig: CasinoGameRuntimeEnvironmentConfiguration,
    private val gamesConfig: CasinoGamesEnvironmentConfiguration,
    private val cmsConfig: CasinoCmsEnvironmentConfiguration,
    private val f2pConfig: CasinoF2pEnvironmentConfiguration,
    private val logbook: Logbook,
) : GeoStateUpdateDelegate {

    override fun invoke(stateCode: String, isStateChange: Boolean) {
        logbook.d {
            "Updating Casino Geo State Code - $stateCode"
        }

        // Goes through updateRuntimeDomain because that stateCode is private-set and the runtime
        // domain must be rebuilt from it.
        gameLaunchConfig.updateRuntimeDomain(stateCode)
        gamesConfig.stateCode = stateCode
        cmsConfig.stateCode = stateCode
        f2pConfig.stateCode = stateCode
    }
}
