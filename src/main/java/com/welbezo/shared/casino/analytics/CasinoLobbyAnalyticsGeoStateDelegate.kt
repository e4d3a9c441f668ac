/*
 * Receives geo state updates and copies the state code into the shared analytics configuration,
 * which DefaultLobbyAnalytics reads when it builds event attributes.
 */
package com.welbezo.shared.casino.analytics

import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.Logbook

class CasinoLobbyAnalyticsGeoStateDelegate(
    private val analyticsConfig: CasinoLobbyAnalyticsConfiguration,
    private val logbook: Logbook
) : GeoStateUpdateDelegate {

    override fun invoke(stateCode: String, isStateChange: Boolean) {
        logbook.d { "Updating Casino Lobby Analytics Geo State Code - $stateCode" }
        // The code is stored whether or not isStateChange is true, so each update overwrites the
        // previous value.
        analyticsConfig.stateCode = stateCode
    }
}
