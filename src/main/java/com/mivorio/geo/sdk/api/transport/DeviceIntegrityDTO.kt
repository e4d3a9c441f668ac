/*
 * Five serializable boolean flags report rooting, screen sharing, proxy, location simulation and
 * external GPS.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
class DeviceIntegrityDTO(
    val isRooted: Boolean,
    val isScreenSharing: Boolean,
    val proxyDetected: Boolean,
    val locationSimulationDetected: Boolean,
    val externalGPSDetected: Boolean
)
