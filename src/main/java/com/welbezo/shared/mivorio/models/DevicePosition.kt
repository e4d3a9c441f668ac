package com.welbezo.shared.mivorio.models

/**
 * Position of the device at the time of a location check.
 */
class DevicePosition(
    val latitude: Double,
    val longitude: Double
)
