/*
 * Serializable settings record holding mutable provider toggles, a primary provider name and two
 * further options.
 */
package com.welbezo.shared.location

import kotlinx.serialization.Serializable

@Serializable
data class GeoProviderSettings(
    var velveTecEnabled: Boolean,
    var fanGeoEnabled: Boolean,
    var primaryProvider: String,
    var obCurrentCollection: String,
    var obDeviceIntegrityCheckEnabled: Boolean,
)
