package com.welbezo.data.weather.models

import kotlinx.serialization.Serializable

/**
 * An absent id key decodes as 1, but an explicit JSON null stays null.
 */
@Serializable
data class WeatherLocationResponse(
    val id: Long? = 1,
    val name: String,
    val region: String,
    val country: String
) {
    // Builds a location without an explicit id, falling back to the default id of 1
    constructor(
        name: String,
        region: String,
        country: String,
    ) : this(1, name, region, country)
}
