package com.mivorio.geo.sdk.provider.models

/**
 * Device position from the location provider, with its accuracy in meters.
 */
class DevicePositionWithAccuracy(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double
)
