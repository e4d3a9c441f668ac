package com.mivorio.geo.sdk.api.transport

import com.mivorio.geo.sdk.enum_.CheckReason
import kotlinx.serialization.Serializable

/**
 * Internal request for device location check
 *
 * DTO stands for Data Transfer Object.
 * It is a type used to send data back and forth to the server.
 */
@Serializable
internal data class LocationCheckRequestDTO(
    val position: DevicePositionDTO?,
    val supplementalPosition: DevicePositionDTO?,
    val deviceIntegrity: DeviceIntegrityDTO?,
    val deviceProperties: DevicePropertiesDTO?,
    val tracker: String?,
    val collectionRef: String?,
    val reason: CheckReason,
    val proxyDetectedReason: Set<String>,
)
