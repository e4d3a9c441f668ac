/*
 * Logs each geo state code it receives, then copies it into both the main and child ATS
 * configurations.
 */
package com.welbezo.shared.api.ats.config

import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.Logbook

class AtsConfigurationGeoStateDelegate(
    private val atsConfig: AtsEnvironmentConfiguration,
    private val childConfig: AtsChildEnvironmentConfiguration,
    private val logbook: Logbook
) : GeoStateUpdateDelegate {
    override fun invoke(stateCode: String, isStateChange: Boolean) {
        logbook.d { geoStateUpdateMessage(stateCode) }
        // The code is written whether isStateChange is true or false, so a repeated code just
        // overwrites the same value.
        atsConfig.stateCode = stateCode
        childConfig.stateCode = stateCode
    }

    companion object {
        private fun geoStateUpdateMessage(stateCode: String): String {
            return "Updating Ats Geo State Code - $stateCode"
        }
    }
}
