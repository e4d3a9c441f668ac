/*
 * Action input that pairs an id with a temperature type and is registered for polymorphic
 * serialization under its serial name.
 */
package com.welbezo.feature.weather.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.feature.weather.models.WeatherLocationActionInput.ToggleTemperature")
data class ToggleTemperature(
    val id: String,
    @SerialName("tempType") val type: TemperatureType
) : WeatherLocationActionInput()
