/*
 * Immutable integrity flags for a device, plus the instant it last moved.
 */
package com.mivorio.geo.sdk.provider.models

import kotlinx.datetime.Instant

class DeviceIntegrityPosture(
    val proxyDetected: Boolean,
    val screensharingDetected: Boolean,
    val locationSource: LocationSource? = null,
    val lastDeviceMovementTime: Instant,
    val tamperingDetected: Boolean,
    val locationSimulationDetected: Boolean,
    val externalGpsDetected: Boolean
)
