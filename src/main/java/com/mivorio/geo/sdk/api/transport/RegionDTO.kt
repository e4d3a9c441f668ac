/*
 * Serializable region record: reference, type, border distance in meters, RelativePosition
 * accuracy, and JSON metadata that may be null.
 */
package com.mivorio.geo.sdk.api.transport

import com.mivorio.geo.sdk.RelativePosition
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal class RegionDTO(
    val reference: String,
    val type: String,
    val borderDistanceMeters: Double,
    val accuracy: RelativePosition,
    val metadata: JsonObject?
)
