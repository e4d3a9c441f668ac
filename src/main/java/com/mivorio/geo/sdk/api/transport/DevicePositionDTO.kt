/*
 * Serializes one position as latitude, longitude and accuracyMeters, each a Double.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
class DevicePositionDTO(
    val latitude: Double,
    val longitude: Double,
    val accuracyMeters: Double,
)
