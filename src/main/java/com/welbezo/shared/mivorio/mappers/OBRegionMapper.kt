/*
 * Converts SDK regions into the app Region model, decoding each region's JSON metadata into
 * RegionMetadata with state code, wagering permissions and nearest live states. Decoding shares
 * one Json instance, and a decoding failure gives null metadata instead of an exception.
 */
package com.welbezo.shared.mivorio.mappers

import com.welbezo.shared.mivorio.models.MetadataPermissions
import com.welbezo.shared.mivorio.models.OBRegionMetadata
import com.welbezo.shared.mivorio.models.Region
import com.welbezo.shared.mivorio.models.RegionMetadata
import com.mivorio.geo.sdk.RelativePosition
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Unknown keys are skipped, so extra fields in the metadata do not fail decoding; a required field
 * that is missing or has the wrong type still throws.
 */
private val json = Json {
    ignoreUnknownKeys = true
}

// Returns null when the metadata cannot be decoded.
private fun JsonObject.deserializeMetadata(): OBRegionMetadata? {
    // runCatching catches any exception thrown while decoding.
    return runCatching {
        json.decodeFromJsonElement(OBRegionMetadata.serializer(), this)
    }.getOrNull()
}

/**
 * Border distance, reference and type pass through unchanged.
 */
internal fun com.mivorio.geo.sdk.Region.toRegion(): Region = this.run {
    com.welbezo.shared.mivorio.models.Region(
        borderDistanceMeters = borderDistanceMeters,
        metadata = metadata?.let {
            // Absent metadata and undecodable metadata both end as null, so callers cannot tell
            // them apart.
            it.deserializeMetadata()
        }?.let { metadata ->
            RegionMetadata(
                stateCode = metadata.stateCode,
                permissions = MetadataPermissions(
                    canWagerSportsbook = metadata.permissions.canWagerSportsbook,
                    canWagerCasino = metadata.permissions.canWagerCasino
                ),
                isStateEnabled = metadata.isStateEnabled,
                nearestLiveState = metadata.nearestLiveState,
                nearestLiveCasinoState = metadata.nearestLiveCasinoState
            )
        },
        reference = reference,
        relativePosition = relativePosition.let {
            // Each SDK position maps to the app value of the same name; with no else, an unmapped
            // SDK value stops compilation.
            when (it) {
                RelativePosition.IN -> com.welbezo.shared.mivorio.models.RelativePosition.IN
                RelativePosition.OUT -> com.welbezo.shared.mivorio.models.RelativePosition.OUT
                RelativePosition.BORDER_IN -> com.welbezo.shared.mivorio.models.RelativePosition.BORDER_IN
                RelativePosition.BORDER_OUT -> com.welbezo.shared.mivorio.models.RelativePosition.BORDER_OUT
            }
        },
        type = type
    )
}
