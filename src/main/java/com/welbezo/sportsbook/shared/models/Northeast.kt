/*
 * Serializable latitude and longitude pair; both are required when decoding, and Viewport uses it
 * as its northeast corner.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class Northeast(
    val lat: Double,
    val lng: Double
)
