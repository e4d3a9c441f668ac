/*
 * Copies each geo state update's code into the shared analytics configuration, with a debug log.
 */
package com.welbezo.shared.casinogames.domain.analytics

import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.Logbook

class CasinoGamesAnalyticsGeoStateDelegate(private val analyticsConfig: CasinoGameAnalyticsConfiguration,
                                           private val logbook: Logbook): GeoStateUpdateDelegate {

    override operator fun invoke(stateCode: String, isStateChange: Boolean) {
        logbook.d { "Updating Casino Games Analytics Geo State Code - $stateCode" }
        // Stored regardless of isStateChange, so later events read the latest code.
        analyticsConfig.stateCode = stateCode
    }

}
