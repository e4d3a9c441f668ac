/*
 * Copies every reported geo state code into the shared debug menu configuration, whether or not it
 * was a state change.
 */
package com.welbezo.shared.casinodebugmenu

import com.welbezo.shared.core.geo.GeoStateUpdateDelegate

internal class CasinoDebugGeoStateDelegate(
    private val casinoDebugConfiguration: CasinoDebugMenuConfiguration
) : GeoStateUpdateDelegate {
    override fun invoke(stateCode: String, isStateChange: Boolean) {
        casinoDebugConfiguration.stateCode = stateCode
    }
}
