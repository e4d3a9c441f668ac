/*
 * Decodes the current temperature from the JSON keys temp_c and temp_f; both are required as
 * Doubles.
 */
package com.welbezo.data.weather.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherCurrentDataResponse(
    @SerialName("temp_c")
    val tempC: Double,

    @SerialName("temp_f")
    val tempF: Double,
)
