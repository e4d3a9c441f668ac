/*
 * Receives geo state updates and stores the latest code in the shared analytics configuration,
 * ignoring isStateChange, so later events carry the most recent code.
 */
package com.welbezo.shared.casino.domain.analytics

import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.Logbook

class CasinoDomainLobbyAnalyticsGeoStateDelegate(
    private val analyticsConfig: CasinoDomainLobbyAnalyticsConfiguration,
    private val logbook: Logbook,
) : GeoStateUpdateDelegate {

    override operator fun invoke(
        stateCode: String,
        isStateChange: Boolean,
    ) {
        logbook.d { "Updating Casino Lobby Analytics Geo State Code - $stateCode" }
        analyticsConfig.stateCode = stateCode
    }
}
