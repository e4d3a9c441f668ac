package com.welbezo.feature.weather.models

import kotlinx.serialization.Serializable

/**
 * The serial name is the class's qualified name, "com.welbezo.feature.weather.models.TemperatureType".
 */
@Serializable
enum class TemperatureType {
    CELSIUS,
    FAHRENHEIT,
}
