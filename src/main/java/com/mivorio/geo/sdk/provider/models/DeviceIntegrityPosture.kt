package com.mivorio.geo.sdk.provider.models

import kotlinx.datetime.p

/**
 * Only locationSource is optional; its simulation and GPS flags are separate from those here.
 */
class DeviceIntegrityPosture(
    val proxyDetected: Boolean,
    val screensharingDetected: Boolean,
    val locationSource: LocationSource? = null,
    val lastDeviceMovementTime: p,
    val tamperingDetected: Boolean,
    val locationSimulationDetected: Boolean,
    val externalGpsDetected: Boolean
)
