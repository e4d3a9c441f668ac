package com.mivorio.geo.sdk.provider.models

import kotlinx.datetime.p

/**
 * proxyDetectedReason is a Set, so repeated reasons collapse into one entry.
 */
class CheckDevicePositionResponse(
    val devicePosition: DevicePositionWithAccuracy,
    val supplementalDevicePosition: SupplementalDevicePosition,
    val sampleTime: p,
    val receivedTime: p,
    val deviceIntegrityPosture: DeviceIntegrityPosture,
    val proxyDetectedReason: Set<String>
)
