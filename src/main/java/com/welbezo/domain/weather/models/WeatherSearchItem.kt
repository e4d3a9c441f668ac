/*
 * Serializable search result with a string id, name and country.
 */
package com.welbezo.domain.weather.models

import kotlinx.serialization.Serializable

@Serializable
data class WeatherSearchItem(
    val id: String,
    val name: String,
    val country: String
)
