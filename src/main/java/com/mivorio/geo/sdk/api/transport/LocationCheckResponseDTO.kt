package com.mivorio.geo.sdk.api.transport

import com.mivorio.geo.sdk.enum_.CheckReason
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing, even tracker; expiresAt decodes
 * through InstantIso8601Serializer.
 */
@Serializable
internal data class LocationCheckResponseDTO(
    val uuid: String,
    val tracker: TrackerDTO?,
    val collection: String,
    val accuracyMeters: Double,
    val regions: List<RegionDTO>,
    val nearRegions: List<RegionDTO>,
    val integrity: List<String>,
    @Serializable(with = InstantIso8601Serializer::class)
    val expiresAt: Instant,
    val checkReference: String,
    val checkToken: String,
    val result: String,
    val reason: CheckReason,
    val position: DevicePositionDTO,
)
