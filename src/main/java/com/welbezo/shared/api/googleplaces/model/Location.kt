/*
 * Holds a latitude/longitude pair read from the JSON keys lat and lng.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val lat: Double,
    val lng: Double
)
