/*
 * Immutable result of a position check: two position readings, sample and receive instants,
 * integrity posture, and proxy reason strings.
 */
package com.mivorio.geo.sdk.provider.models

import kotlinx.datetime.Instant

class CheckDevicePositionResponse(
    val devicePosition: DevicePositionWithAccuracy,
    val supplementalDevicePosition: SupplementalDevicePosition,
    val sampleTime: Instant,
    val receivedTime: Instant,
    val deviceIntegrityPosture: DeviceIntegrityPosture,
    val proxyDetectedReason: Set<String>
)
