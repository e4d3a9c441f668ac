package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Both lat and lng are required; SouthwestSerializer does all encoding and decoding for it.
 */
@Serializable(with = SouthwestSerializer::class)
data class Southwest(
    val lat: Double,
    val lng: Double
)
