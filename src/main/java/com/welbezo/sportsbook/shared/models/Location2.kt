package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * A place's coordinates (serial name "...Location"). Both fields are required; LocationSerializer
 * does all encoding and decoding for it. Kotlin form of the decompiled Location2.java, which stays
 * out of the build as its twin.
 */
@Serializable(with = LocationSerializer::class)
data class Location2(
    val lat: Double,
    val lng: Double
) {
    override fun toString(): String = "Location(lat=$lat, lng=$lng)"
}
