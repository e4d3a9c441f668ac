/*
 * Pairs a decoded location with current temperature data; both JSON objects are required because
 * neither has a default.
 */
package com.welbezo.data.weather.models

import kotlinx.serialization.Serializable

@Serializable
data class WeatherCurrentResponse(
    val location: WeatherLocationResponse,
    val current: WeatherCurrentDataResponse,
)
